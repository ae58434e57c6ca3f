package com.norrenex.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as the host would: starts the launcher activity that the manifest names, starts each
 * activity the app asks for, runs the main looper while the app's background calls to the backend
 * stand-in come back, and reads or touches views by their resource names.
 */
public final class AppDriver {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The drivers of the running test. */
    private static final List<AppDriver> drivers = new ArrayList<>();

    public AppDriver() {
        drivers.add(this);
    }

    /**
     * Run after each test: ends every dialog and activity that the test's app still shows, as when
     * its task goes, so that no frame of theirs runs into the next test's start, and forgets the
     * signed-in session (the app keeps it in a static field, which the next test's Application
     * would start with).
     */
    public static void closeAll() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (AppDriver driver : drivers) {
            for (int i = driver.started.size() - 1; i >= 0; i--) {
                if (!driver.started.get(i).get().isDestroyed()) {
                    driver.started.get(i).close();
                }
            }
        }
        drivers.clear();
        app.account.login.UserSession.clearSession();
    }

    /**
     * Native graphics set up their classes on their first use; this uses them on the test's main
     * thread before the app starts, not on one of the app's background threads, where the native
     * runtime fails to find them.
     */
    public static void graphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /** Starts the activity the host's package manager resolves for the launcher intent. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the intent names (or that the package manager resolves for it). */
    public Activity start(Intent intent) {
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            started.add(controller);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts, as the host would, every activity that a running one asked for, in order, until none
     * is pending.
     */
    public void pump() {
        for (int i = 0; i < started.size(); i++) {
            Activity activity = started.get(i).get();
            for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
                start(next);
            }
        }
    }

    /** The activity on top: the last started one that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Starts what the app asked for and returns the activity then on top. */
    public Activity follow(Activity from) {
        pump();
        return top();
    }

    /** Runs the main looper until the condition holds, letting background work come back. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            pump();
            idle();
            pump();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Activity top = top();
                throw new AssertionError("timed out waiting for " + what + (top == null ? "" : "; on top: " + top.getClass().getName() + "\n" + screen(top)));
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in with a phone number through the app's own screens, as a user would: the launcher
     * opens sign-in (no session is stored yet), the agreement is ticked, phone sign-in asks the
     * backend stand-in for a code, and the code it printed is typed in. Returns the home screen.
     * The code screen's loading overlay (LoadingActivity) may be started by the pump after the
     * sign-in answer already closed it, and then stays over home; a user types the code seconds
     * later, so on a phone it never does: such a stale overlay is closed here.
     */
    public Activity signIn(String phone) {
        Activity login = follow(launch());
        click(login, "login_checkbox");
        click(login, "btnLoginPhone");
        Activity phoneLogin = follow(login);
        type(phoneLogin, "etPhone", phone);
        click(phoneLogin, "tvContinue");
        waitFor("the sign-in code", () -> TestBackend.codeFor(phone) != null && find(phoneLogin, "etHidden") != null);
        type(phoneLogin, "etHidden", TestBackend.codeFor(phone));
        waitFor("the home screen", () -> startedHome() != null);
        Activity home = startedHome();
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() instanceof com.norrenex.app.base.ui.LoadingActivity && !controller.get().isFinishing()) {
                controller.get().finish();
            }
        }
        try {
            waitFor("the home screen's tabs", () -> top() == home && tabsShown(home));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "\n" + screen(home));
        }
        return home;
    }

    /** The started home screen that is not finishing, or null. */
    private Activity startedHome() {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() instanceof HomeActivity && !controller.get().isFinishing()) {
                return controller.get();
            }
        }
        return null;
    }

    /** Whether the home screen shows its tabs (they come with the spaces, after the screen itself). */
    public static boolean tabsShown(Activity home) {
        ViewGroup tabs = find(home, "llTabContainer");
        return tabs != null && tabs.getChildCount() > 0;
    }

    /** The first visible view with that resource entry name under the activity's window, or null. */
    public static <T extends View> T find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : find(activity.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void click(Activity activity, String idName) {
        View view = find(activity, idName);
        if (view == null) {
            throw new AssertionError("no visible view " + idName + " on " + activity.getClass().getSimpleName() + "\n" + screen(activity));
        }
        tap(view);
        pump();
        idle();
    }

    /** Taps the view as a finger does: a view that is not enabled takes no tap, so none is made there. */
    public static void tap(View view) {
        if (!view.isEnabled()) {
            throw new AssertionError("a finger's tap does nothing on a view that is not enabled: " + view);
        }
        view.performClick();
    }

    public void type(Activity activity, String idName, String text) {
        EditText edit = find(activity, idName);
        if (edit == null) {
            throw new AssertionError("no visible field " + idName + "\n" + screen(activity));
        }
        edit.setText(text);
        pump();
        idle();
    }

    /** The visible texts of the activity's window, one line each, indented by depth. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }

    /** All visible texts of the activity's window, concatenated. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id the app made at run time
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
