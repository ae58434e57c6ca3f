package com.norrenex.app.jobs;

import android.app.Activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.base.ui.LoadingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the J5 job tests (subscriptions, sync, collect, audio, crop, scan, widget). */
final class J5Flow {
    /** The driver of the running test, whose finished activities' windows are left out of lookups. */
    static AppDriver driver;

    private J5Flow() {
    }

    /**
     * Phone sign-in as AppDriver.signIn does it. Sign-in shows the loading screen several times; when
     * the app closes one before the driver has started it (the driver starts asked-for activities
     * only between looper runs), that one would stay on top of the home screen, so loading screens
     * left open once the home screen is there are closed.
     */
    /**
     * Run after each test (AppDriver.closeAll): closes what the test left open and forgets the
     * session; the app keeps it in a static field that outlives the test in the shared sandbox, and
     * the next test's Application would start with it (and pre-start analytics, whose served jar the
     * JVM refuses to verify).
     */
    static void signOut() {
        AppDriver.closeAll();
        driver = null;
    }

    static HomeActivity home(AppDriver driver, String phone) {
        J5Flow.driver = driver;
        return (HomeActivity) driver.signIn(phone);
    }

    static HomeActivity homeStarted(AppDriver driver) {
        driver.pump();
        for (int i = 0; i < driver.started.size(); i++) {
            Activity a = driver.started.get(i).get();
            if (a instanceof HomeActivity && !a.isFinishing()) {
                return (HomeActivity) a;
            }
        }
        return null;
    }

    /** The windows' root views, the newest (topmost) first: activities' windows and dialogs. */
    static List<View> roots() {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(roots);
        if (driver != null) {
            // The windows of activities that are done with (the driver never destroys them).
            for (int i = 0; i < driver.started.size(); i++) {
                Activity a = driver.started.get(i).get();
                if (a.isFinishing()) {
                    roots.remove(a.getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    /** The visible TextView showing exactly that text in the topmost window holding one, or null. */
    static TextView text(String text) {
        for (View root : roots()) {
            TextView found = text(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static TextView text(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view with that id name in the topmost window holding one, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(String idName) {
        Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        for (View root : roots()) {
            View found = find(root, id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view tree of the topmost window (a dialog or an activity), as AppDriver.screen prints one. */
    static String topScreen() {
        StringBuilder out = new StringBuilder();
        dump(roots().get(0), "", out);
        return out.toString();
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
                // an id made at run time
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** All visible texts of every window, topmost first. */
    static String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            collect(root, out);
        }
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

    /** Runs the looper and starts asked-for activities for a while, letting background calls come back. */
    static void settle(AppDriver driver, int millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            driver.idle();
            driver.pump();
            sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until a visible view shows the text (in any window) and returns it. */
    static TextView waitText(AppDriver driver, String text) {
        try {
            driver.waitFor("the text " + text, () -> text(text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "\non the topmost window:\n" + topScreen());
        }
        return text(text);
    }

    /** Waits until a visible view of that id is on screen (in any window) and returns it. */
    static <T extends View> T waitView(AppDriver driver, String idName) {
        try {
            driver.waitFor("the view " + idName, () -> view(idName) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "\non the topmost window:\n" + topScreen());
        }
        return view(idName);
    }

    /** Clicks the nearest clickable view holding the visible text (in any window), as a finger on it would. */
    static void clickText(AppDriver driver, String text) {
        View view = waitText(driver, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        driver.idle();
    }

    /** Clicks the visible view of that id (in any window). */
    static void click(AppDriver driver, String idName) {
        View view = waitView(driver, idName);
        AppDriver.tap(view);
        driver.idle();
    }

    static void type(AppDriver driver, String idName, String text) {
        EditText edit = waitView(driver, idName);
        edit.setText(text);
        driver.idle();
    }

    /** The text of the toast the app showed last (its own toast view's tvContent), or null. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        Context context = RuntimeEnvironment.getApplication();
        TextView content = toast.getView().findViewById(context.getResources().getIdentifier("tvContent", "id", context.getPackageName()));
        return content == null ? null : content.getText().toString();
    }

    /** Waits until the app shows a toast with that text. */
    static void waitToast(AppDriver driver, String text) {
        driver.waitFor("the toast " + text + " (last: " + toast() + ")", () -> text.equals(toast()));
    }

    /** Long-presses the view holding the visible text (its nearest long-clickable ancestor). */
    static void longClickText(AppDriver driver, String text) {
        View view = waitText(driver, text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        driver.idle();
    }
}
