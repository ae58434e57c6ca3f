package com.norrenex.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrenex.app.AppDriver;

/** Touches for the reader group's tests: the view showing a text, clicked where the user would (its clickable parent). */
final class ReaderUi {
    private ReaderUi() {
    }

    /** AppDriver.signIn. */
    static com.norrenex.app.HomeActivity signIn(AppDriver driver, String phone) {
        return (com.norrenex.app.HomeActivity) driver.signIn(phone);
    }

    static com.norrenex.app.HomeActivity home(AppDriver driver) {
        for (int i = driver.started.size() - 1; i >= 0; i--) {
            Activity a = driver.started.get(i).get();
            if (a instanceof com.norrenex.app.HomeActivity && !a.isFinishing()) {
                return (com.norrenex.app.HomeActivity) a;
            }
        }
        return null;
    }

    /** The fragment the home screen shows on top. */
    static androidx.fragment.app.Fragment shown(com.norrenex.app.HomeActivity home) {
        return home.findVisibleFragment();
    }

    /**
     * Opens the item titled title from the reading tab's list of recent items (the home screen shows
     * it under "最近收藏" once it was saved); returns the reader.
     */
    static app.note.action.ReaderFragment openFromReadingTab(AppDriver driver, com.norrenex.app.HomeActivity home, String title) {
        // The reading tab reloads its recent items when it is shown again (the user left and came back).
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : driver.started) {
            if (c.get() == home) {
                c.pause().resume();
            }
        }
        driver.waitFor("the item among the recent ones", () -> text(home.getWindow().getDecorView(), title) != null);
        clickText(driver, home, title);
        driver.waitFor("the reader with the item's info", () -> shown(home) instanceof app.note.action.ReaderFragment
                && ((app.note.action.ReaderFragment) shown(home)).noteInfo != null);
        return (app.note.action.ReaderFragment) shown(home);
    }

    /**
     * Saves a link through the app's own service (as the share sheet does) and returns its id.
     */
    static String saveLink(String link) throws java.io.IOException {
        java.util.List<String> links = new java.util.ArrayList<>();
        links.add(link);
        return app.network.ApiClient.retrofit.create(app.api.NoteApi.class)
                .saveShare(new com.norrenex.app.model.common.content.SaveShareParamDTOV2(null, "", links, false, new java.util.ArrayList<>()))
                .execute().body().getData().get(0);
    }

    /**
     * What the web reader does when the user highlights a passage (or writes a thought on it): the
     * stand-in's POST /api/annotation/create, sent with the app's own session. Returns the answer's data.
     */
    static com.google.gson.JsonObject highlight(String noteId, String quote, String thought) throws java.io.IOException {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("noteId", noteId);
        body.addProperty("quoteString", quote);
        com.google.gson.JsonArray content = new com.google.gson.JsonArray();
        if (thought != null) {
            content = com.google.gson.JsonParser.parseString("[{\"type\":\"paragraph\",\"children\":[{\"type\":\"text\",\"text\":\"\"}]}]").getAsJsonArray();
            content.get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject().addProperty("text", thought);
        }
        body.add("cardContent", content);
        return post("api/annotation/create", body).getAsJsonObject("data");
    }

    /** A call of the stand-in's HTTP API with the app's session (its OkHttp client and cookie jar). */
    static com.google.gson.JsonObject post(String path, com.google.gson.JsonObject body) throws java.io.IOException {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) app.network.ApiClient.retrofit.callFactory();
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("norrenex.api.baseUrl") + path)
                .post(okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static com.google.gson.JsonObject get(String pathAndQuery) throws java.io.IOException {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) app.network.ApiClient.retrofit.callFactory();
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("norrenex.api.baseUrl") + pathAndQuery).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The last shown TextView under root whose text is exactly text (the one drawn on top), or null. */
    static TextView text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        return null;
    }

    /** Clicks the text in the newest shown dialog (sheet) that holds it. */
    static void clickInDialog(AppDriver driver, String text) {
        driver.waitFor("a dialog with " + text, () -> dialogWith(text) != null);
        View view = text(dialogWith(text).getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        driver.idle();
    }

    static android.app.Dialog dialogWith(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null && text(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The reader's "more" menu (ivMore), then the entry with that label. The button ignores a tap
     * within 300 ms (of the wall clock) of the one before, so the test waits that long first.
     */
    static void readerMenu(AppDriver driver, app.note.action.ReaderFragment reader, String label) throws InterruptedException {
        Thread.sleep(300);
        AppDriver.tap(reader.requireView().findViewById(com.norrenex.app.ink.R.id.ivMore));
        driver.idle();
        clickInDialog(driver, label);
    }

    /** A message from the reader's page through window.norrenex ({"id", "name", "data"}); returns the app's answer. */
    static String fromPage(app.note.action.ReaderFragment reader, String id, String name, String data) throws Exception {
        Object bridge = org.robolectric.Shadows.shadowOf(reader.primaryWebFragment.getWebView()).getJavascriptInterface("norrenex");
        return ((com.norrenex.app.home.bridge.jsapi.ReaderJsInterface) bridge)
                .postMessage("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"data\":" + data + "}");
    }

    /** The JavaScript the reader last sent to its page (the primary web view). */
    static String lastScript(app.note.action.ReaderFragment reader) {
        return org.robolectric.Shadows.shadowOf(reader.primaryWebFragment.getWebView()).getLastEvaluatedJavascript();
    }

    /** Clicks the text's nearest clickable view (the text itself or a parent). */
    static void clickText(AppDriver driver, Activity activity, String text) {
        clickText(driver, activity.getWindow().getDecorView(), text, activity);
    }

    static void clickText(AppDriver driver, View root, String text, Activity activity) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text + "\n" + AppDriver.screen(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        driver.idle();
    }

    /** The text of the newest toast: a plain one, or the app's own toast view (tvContent). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.content.Context context = toast.getView().getContext();
        TextView content = toast.getView().findViewById(context.getResources().getIdentifier("tvContent", "id", context.getPackageName()));
        return content == null ? null : content.getText().toString();
    }
}
