package com.norrenex.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Steps of the account and settings jobs (group J1) on top of AppDriver. A step that opens the
 * app's loading screen starts it before the looper runs again, as the host does at once: otherwise
 * a quick answer of the stand-in would close the loading screen before it exists.
 */
final class J1Ui {
    final AppDriver d = new AppDriver();
    /** What the app asked other apps for (system settings, the package installer). */
    final List<Intent> outside = new ArrayList<>();
    private long lastClick;

    private J1Ui() {
    }

    static J1Ui start() {
        TestBackend.start();
        // A loading screen that an earlier test left open is gone with that test's process.
        com.norrenex.app.base.ui.LoadingActivity.instance = null;
        com.norrenex.app.base.ui.LoadingActivity.activityRef = null;
        return new J1Ui();
    }

    /** The last visible view with that id name: the one drawn on top (the newest screen's). */
    static <T extends View> T find(Activity a, String id) {
        int res = a.getResources().getIdentifier(id, "id", a.getPackageName());
        return res == 0 ? null : last(a.getWindow().getDecorView(), res);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T last(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                T found = last(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id ? (T) view : null;
    }

    /**
     * Starts, as the host would, every activity that a running one asked for, before the looper runs
     * again (AppDriver.start runs it after each start, so a quick answer could come in between).
     */
    void pump() {
        Activity below = d.top();
        // Every asked-for activity is created first and only then shown: showing one runs the looper.
        List<ActivityController<? extends Activity>> created = new ArrayList<>();
        for (int i = 0; i < d.started.size(); i++) {
            Activity activity = d.started.get(i).get();
            for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
                try {
                    String name = next.getComponent() != null ? next.getComponent().getClassName()
                            : activity.getPackageManager().resolveActivity(next, 0).activityInfo.name;
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next);
                    controller.create().start().postCreate(null).resume();
                    d.started.add(controller);
                    created.add(controller);
                } catch (ClassNotFoundException | NullPointerException e) {
                    // an activity of another app (system settings, the package installer): kept, not started
                    outside.add(next);
                }
            }
        }
        // The activity that is covered pauses; the one uncovered when the top finished resumes.
        for (ActivityController<? extends Activity> controller : d.started) {
            Activity activity = controller.get();
            if (activity.isFinishing() || created.contains(controller)) {
                continue;
            }
            boolean top = activity == d.top();
            if (!top && state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            } else if (top && activity == below && created.isEmpty() && !state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
                controller.resume();
            }
        }
        for (ActivityController<? extends Activity> controller : created) {
            if (!controller.get().isFinishing()) {
                controller.visible().topActivityResumed(true);
            }
        }
        // A finished activity is destroyed a little later, as on a device (LoadingActivity forgets
        // itself then); what it posted for that while runs first.
        if (d.started.stream().anyMatch(c -> c.get().isFinishing() && !c.get().isDestroyed())) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (ActivityController<? extends Activity> controller : d.started) {
                if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                    if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) {
                        controller.pause();
                    }
                    controller.stop().destroy();
                }
            }
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    /** Runs the looper until the condition holds, starting asked-for activities before each run. */
    void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            pump();
            d.idle();
            pump();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Activity top = d.top();
                throw new AssertionError("timed out waiting for " + what + (top == null ? "" : "; on top: " + top.getClass().getName() + "\n" + AppDriver.screen(top)));
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Types into the field and starts what the app asked for before the looper runs. */
    void type(Activity a, String id, String text) {
        EditText edit = find(a, id);
        if (edit == null) {
            throw new AssertionError("no visible field " + id + "\n" + AppDriver.screen(a));
        }
        edit.setText(text);
        pump();
        d.idle();
        pump();
    }

    /**
     * Clicks the view a moment after the last step (the app ignores a second tap within 300 ms) and
     * starts what the app asked for before the looper runs.
     */
    void click(Activity a, String id) {
        long wait = lastClick + 350 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        lastClick = System.currentTimeMillis();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        pump();
        View view = find(a, id);
        if (view == null) {
            throw new AssertionError("no visible view " + id + " on " + a.getClass().getSimpleName() + "\n" + AppDriver.screen(a));
        }
        AppDriver.tap(view);
        pump();
        d.idle();
        pump();
    }

    /** Forgets the codes the stand-in printed for the phone, so that the next one is waited for. */
    @SuppressWarnings("unchecked")
    static void forgetCode(String phone) {
        try {
            java.lang.reflect.Field codes = TestBackend.class.getDeclaredField("codes");
            codes.setAccessible(true);
            ((java.util.Map<String, String>) codes.get(null)).remove(phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the code the stand-in sends to the phone and types it (or the given one) into the code field. */
    void enterCode(Activity a, String phone, String code) {
        waitFor("the code for " + phone, () -> TestBackend.codeFor(phone) != null && find(a, "etHidden") != null);
        String sent = TestBackend.codeFor(phone);
        forgetCode(phone);
        type(a, "etHidden", code == null ? sent : code);
    }

    /** The text of the app's last toast (ToastUtils shows its text in the toast view's tvContent). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        android.widget.TextView content = toast.getView() == null ? null : toast.getView().findViewById(com.norrenex.app.ink.R.id.tvContent);
        return content != null ? content.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Phone sign-in through the app's screens (as AppDriver.signIn); returns the home screen. */
    HomeActivity signIn(String phone) {
        Activity login = d.follow(d.launch());
        d.click(login, "login_checkbox");
        d.click(login, "btnLoginPhone");
        Activity phoneLogin = d.follow(login);
        d.type(phoneLogin, "etPhone", phone);
        click(phoneLogin, "tvContinue");
        enterCode(phoneLogin, phone, null);
        waitFor("the home screen's tabs", () -> d.top() instanceof HomeActivity && AppDriver.tabsShown(d.top()));
        return (HomeActivity) d.top();
    }

    /** The texts and ids of the screen (fragment view) that holds the view with that id name. */
    static String screenOf(Activity a, String id) {
        View v = find(a, id);
        if (v == null) {
            return "(no " + id + ")\n" + AppDriver.screen(a);
        }
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.fragment.app.FragmentContainerView)) {
            v = (View) v.getParent();
        }
        StringBuilder out = new StringBuilder();
        dump(v, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time
            }
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                dump(((android.view.ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Opens the settings screen from the home screen: the reading tab's user icon, then the profile's settings icon. */
    void openSettings(Activity home) {
        waitFor("the reading tab", () -> find(home, "ivTopRight") != null);
        click(home, "ivTopRight");
        waitFor("the profile", () -> find(home, "clWechat") != null);
        click(home, "ivTopRight");
        waitFor("the settings screen", () -> find(home, "clAccount") != null);
    }

    /** The text of the last visible view with that id name. */
    static String text(Activity a, String id) {
        android.widget.TextView view = find(a, id);
        return view == null ? null : view.getText().toString();
    }

    /** The session token the app keeps (its sign-in state). */
    static String token() {
        com.norrenex.app.model.user.UserLoginStateVOV2 state = app.account.login.UserSession.loadState();
        return state == null ? null : state.getToken();
    }

    /** The backend stand-in's address. */
    static String backendUrl() {
        return TestBackend.start();
    }

    /** Asks the backend stand-in directly (as that session, when a token is given); returns its answer. */
    static com.google.gson.JsonObject backend(String path, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestBackend.start() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("Cookie", "nl_token=" + token);
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String texts() {
        return AppDriver.texts(d.top());
    }

    void waitForText(String text) {
        waitFor("\"" + text + "\"", () -> d.top() != null && AppDriver.texts(d.top()).contains(text));
    }
}
