package com.norrenex.app.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.view.View;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.base.ui.LoadingActivity;
import com.norrenex.app.base.network.BaseResponse;

import app.network.ApiClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;

/** Steps the save, card-list and search job tests share: shortcuts, the app's API, dialogs, views. */
final class J2Steps {
    static final String PACKAGE = "com.norrenex.app.ink";

    private J2Steps() {
    }

    /**
     * Run after each test (AppDriver.closeAll): closes what the test left open and forgets the
     * session it signed in with. The app keeps it in a static field too, which the host's class
     * loader carries into the next test of the class (whose Application would then start signed in).
     */
    static void signOut() {
        AppDriver.closeAll();
    }

    /** AppDriver.signIn. */
    static Activity signIn(AppDriver driver, String phone) {
        return driver.signIn(phone);
    }

    static HomeActivity home(AppDriver driver) {
        for (ActivityController<? extends Activity> c : driver.started) {
            if (c.get() instanceof HomeActivity && !c.get().isFinishing()) {
                return (HomeActivity) c.get();
            }
        }
        return null;
    }

    /**
     * AppDriver.waitFor, with the host's clock running as on a phone: each round lets 100 ms pass on
     * the main looper, so animations (a removed card's fade-out) and delayed posts finish.
     */
    static void waitFor(AppDriver driver, String what, java.util.function.BooleanSupplier condition) {
        driver.waitFor(what, () -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The intent of the launcher shortcut with that id, as the app's res/xml/shortcuts.xml declares it. */
    static Intent shortcut(String id) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        XmlResourceParser xml = app.getResources().getXml(app.getResources().getIdentifier("shortcuts", "xml", PACKAGE));
        String android = "http://schemas.android.com/apk/res/android";
        boolean mine = false;
        for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
            if (e != XmlResourceParser.START_TAG) {
                continue;
            }
            if ("shortcut".equals(xml.getName())) {
                mine = id.equals(xml.getAttributeValue(android, "shortcutId"));
            } else if (mine && "intent".equals(xml.getName())) {
                return new Intent(xml.getAttributeValue(android, "action"))
                        .setClassName(xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        throw new AssertionError("no shortcut " + id);
    }

    /** One of the app's Retrofit services, with the signed-in session's cookie. */
    static <T> T api(Class<T> service) {
        return ApiClient.retrofit.create(service);
    }

    /** Runs the call on the stand-in and returns its data; a failed call fails the test. */
    static <T> T data(Call<BaseResponse<T>> call) {
        try {
            BaseResponse<T> response = call.execute().body();
            if (response == null || !response.getSuccess()) {
                throw new AssertionError("call failed: " + (response == null ? "no body" : response.getMsg()));
            }
            return response.getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the toast shown last (the app's toasts carry their text in a view of their own), or null. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView content = toast.getView().findViewById(toast.getView().getResources().getIdentifier("tvContent", "id", PACKAGE));
        return content == null ? null : content.getText().toString();
    }

    /** The view of the page the home screen shows on top (its visible fragment). */
    static View page(HomeActivity home) {
        androidx.fragment.app.Fragment f = home.findVisibleFragment();
        if (f == null || f.getView() == null) {
            throw new AssertionError("no page on the home screen");
        }
        return f.getView();
    }

    /** The texts of the page the home screen shows on top. */
    static String pageTexts(HomeActivity home) {
        StringBuilder out = new StringBuilder();
        texts(page(home), out);
        return out.toString();
    }

    /** The links (or, for text notes, the titles) of a page of items the stand-in answered. */
    static java.util.List<String> links(com.norrenex.app.model.common.PagingDataVO<com.norrenex.app.model.common.content.ContainerItemVO> page) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.norrenex.app.model.common.content.ContainerItemVO item : page.getList()) {
            out.add(item.getLink() != null ? item.getLink() : item.getTitle());
        }
        return out;
    }

    static java.util.List<String> storageBox() {
        return links(data(api(app.api.TempStorageService.class).fetchPage(1, 50, null, null, false, null, null)));
    }

    static java.util.List<String> archive() {
        return links(data(api(app.api.ArchiveApi.class).getArchiveList(1, 50, null, null, false, null, null)));
    }

    static java.util.List<String> trash() {
        return links(data(api(app.api.TrashApi.class).getTrashList(1, 50)));
    }

    static java.util.List<String> folder(String id) {
        return links(data(api(app.api.ContainerApi.class).getItems(id, 1, 50, null, null, false, null, null)));
    }

    /** Taps a text in the dialog showing last. */
    static void tapInDialog(String text) {
        Dialog d = dialog();
        if (d == null) {
            throw new AssertionError("no dialog showing to tap " + text);
        }
        tap(d.getWindow().getDecorView(), text);
    }

    /** Taps the button of the dialog showing last that reads that text (not a title saying the same). */
    static void tapButtonInDialog(String text) {
        Dialog d = dialog();
        if (d == null) {
            throw new AssertionError("no dialog showing to tap " + text);
        }
        java.util.List<View> buttons = new java.util.ArrayList<>();
        buttons(d.getWindow().getDecorView(), text, buttons);
        if (buttons.size() != 1) {
            throw new AssertionError(buttons.size() + " buttons read " + text + "\n" + tree(d.getWindow().getDecorView(), ""));
        }
        AppDriver.tap(buttons.get(0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void buttons(View view, String text, java.util.List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
            if (view.hasOnClickListeners()) {
                out.add(view);
            } else if (parent != null && parent.hasOnClickListeners()) {
                out.add(parent);
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                buttons(((android.view.ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** Scrolls the first list under root to its end, as a user swipes up to see the rows below a tall head. */
    static void scrollToEnd(View root) {
        androidx.recyclerview.widget.RecyclerView list = list(root);
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static androidx.recyclerview.widget.RecyclerView list(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the dialog showing last shows that text. */
    static boolean dialogShows(String text) {
        Dialog d = dialog();
        return d != null && text(d.getWindow().getDecorView(), text) != null;
    }

    /** The dialog showing last, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static String tree(View v, String indent) {
        StringBuilder out = new StringBuilder(indent + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? safeName(v) : "") + " " + v.getWidth() + "x" + v.getHeight() + "@" + v.getTop() + (v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "") + "\n");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(tree(((android.view.ViewGroup) v).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "?";
        }
    }

    /** The visible text view under root showing exactly that text, or null. */
    static android.widget.TextView text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the text as a user would: the nearest view around it that takes the click (the text, or
     * the row or card that shows it), never leaving the list row it sits in.
     */
    static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no visible text " + text + "\n" + tree(root, ""));
        }
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            View target = clickable(at);
            if (target != null) {
                AppDriver.tap(target);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            if (at.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                break;
            }
        }
        throw new AssertionError("nothing takes a tap on " + text);
    }

    /** Long-presses the row or card that shows the text, as tap finds it. */
    static void press(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no visible text " + text + "\n" + tree(root, ""));
        }
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            View target = clickable(at, true);
            if (target != null) {
                target.performLongClick();
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            if (at.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                break;
            }
        }
        throw new AssertionError("nothing takes a long press on " + text);
    }

    static View clickable(View view) {
        return clickable(view, false);
    }

    static View clickable(View view, boolean longPress) {
        if (!view.isShown()) {
            return null;
        }
        if (longPress ? view.isLongClickable() : view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i), longPress);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under a view, one a line. */
    static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible view with that resource name under root, or null. */
    static <T extends View> T in(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", PACKAGE);
        return id == 0 ? null : find(root, id);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return (T) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The host's controller of an activity the driver started. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> controller(AppDriver driver, Activity activity) {
        for (ActivityController<? extends Activity> c : driver.started) {
            if (c.get() == activity) {
                return (ActivityController<Activity>) c;
            }
        }
        throw new AssertionError("not started by the driver: " + activity);
    }
}
