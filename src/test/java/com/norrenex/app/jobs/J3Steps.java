package com.norrenex.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.base.ui.LoadingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.android.controller.ActivityController;

/**
 * Steps the folder, tag and space tests share: signing in, patient waits, finding and touching
 * views by text or id name under any window (dialogs and sheets have their own), the shown fragments.
 */
final class J3Steps {
    private J3Steps() {
    }

    /** AppDriver.waitFor, given up to three of its 30-second rounds (the build machine is often busy). */
    static void await(AppDriver d, String what, BooleanSupplier condition) {
        await(d, what, condition, null);
    }

    /** The same, adding to the failure what the view then shows. */
    static void await(AppDriver d, String what, BooleanSupplier condition, Supplier<View> shows) {
        for (int round = 1; ; round++) {
            try {
                d.waitFor(what, condition);
                return;
            } catch (AssertionError e) {
                if (round == 3) {
                    View v = shows == null ? null : shows.get();
                    throw v == null ? e : new AssertionError(e.getMessage() + "\nit shows:\n" + dump(v));
                }
            }
        }
    }

    /**
     * Signs in by phone through the app's screens, as AppDriver.signIn does, and returns the home
     * screen once its tabs are built for the user's spaces. The driver starts the activities the
     * app asks for only while it waits, so the loading screen the code check opens may start after
     * the check already closed it (hideLoading found none yet); such a late one is closed here as
     * hideLoading would have.
     */
    static HomeActivity signIn(AppDriver d, String phone) {
        d.signIn(phone);
        await(d, "the home screen's tabs", () -> home(d) != null && AppDriver.find(home(d), "llTabContainer") != null
                && ((ViewGroup) AppDriver.find(home(d), "llTabContainer")).getChildCount() >= 3);
        d.idle();
        return home(d);
    }

    static HomeActivity home(AppDriver d) {
        for (ActivityController<? extends Activity> c : d.started) {
            if (c.get() instanceof HomeActivity && !c.get().isFinishing()) return (HomeActivity) c.get();
        }
        return null;
    }

    /**
     * Run after each test (AppDriver.closeAll): closes what the test left open and forgets the
     * signed-in session (the app keeps it in a static between tests of one class), so the next test
     * starts signed out, from sign-in, as the first one did.
     */
    static void signOut() {
        AppDriver.closeAll();
    }

    /** Taps the home screen's tab at that position (reading 0, thinking 1, then the user's spaces, more last). */
    static void tab(AppDriver d, HomeActivity home, int index) {
        // The tabs come with the spaces, which load after the home screen shows.
        await(d, "the home screen's tab " + index, () -> AppDriver.find(home, "llTabContainer") != null
                && ((ViewGroup) AppDriver.find(home, "llTabContainer")).getChildCount() > index);
        ViewGroup tabs = AppDriver.find(home, "llTabContainer");
        AppDriver.tap(tabs.getChildAt(index));
        d.idle();
    }

    static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View window(DialogFragment f) {
        return f.requireDialog().getWindow().getDecorView();
    }

    /** The dialog fragment of that class once its dialog shows (sheets that set their dialog's content have no view). */
    static <T extends DialogFragment> T dialog(AppDriver d, FragmentActivity activity, Class<T> type) {
        await(d, "a " + type.getSimpleName(), () -> showingDialog(activity, type) != null);
        return showingDialog(activity, type);
    }

    private static <T extends DialogFragment> T showingDialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : fragments(activity)) {
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        return null;
    }

    /** All fragments now added, depth first, from the activity's fragment manager down. */
    static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) add(f, out);
        return out;
    }

    private static void add(Fragment f, List<Fragment> out) {
        out.add(f);
        if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) add(c, out);
    }

    /** The first added fragment of that class whose view is shown, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : fragments(activity)) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null && f.getView().isShown()) return type.cast(f);
        }
        return null;
    }

    /** The view of the first added fragment of that class, shown or not, or null. */
    static View viewOf(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : fragments(activity)) if (type.isInstance(f) && f.getView() != null) return f.getView();
        return null;
    }

    /** Waits until a fragment of that class shows the text, and returns its view. */
    static View showing(AppDriver d, FragmentActivity activity, Class<? extends Fragment> type, String text) {
        await(d, "a " + type.getSimpleName() + " showing " + text, () -> shown(activity, type) != null
                && texts(shown(activity, type).requireView()).contains(text), () -> viewOf(activity, type));
        return shown(activity, type).requireView();
    }

    /** The first shown view with that resource entry name under the root, or null. */
    static <T extends View> T find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : find(root, id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with that id name under the root, failing with what the root shows when there is none. */
    static <T extends View> T need(View root, String idName) {
        T v = find(root, idName);
        if (v == null) throw new AssertionError("no shown view " + idName + "\n" + dump(root));
        return v;
    }

    /** The shown text views whose text is exactly that, under the view. */
    static List<TextView> withText(View view, String text) {
        List<TextView> out = new ArrayList<>();
        collect(view, text, out);
        return out;
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /**
     * Taps what takes a tap on the shown text: the text view or its nearest parent with a click
     * listener, or, in a list row whose views lie side by side, the row's view that has one.
     */
    static void clickText(AppDriver d, View root, String text) {
        AppDriver.tap(target(root, text, false));
        d.idle();
    }

    /** Long-presses what takes a long press on the shown text, found as clickText finds it. */
    static void longClickText(AppDriver d, View root, String text) {
        target(root, text, true).performLongClick();
        d.idle();
    }

    private static View target(View root, String text, boolean longPress) {
        List<TextView> found = withText(root, text);
        if (found.isEmpty()) throw new AssertionError("no text " + text + "\n" + dump(root));
        for (View at = found.get(0); at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (longPress ? at.isLongClickable() : at.hasOnClickListeners()) return at;
            if (at.getParent() instanceof RecyclerView) {
                View inRow = takes(at, longPress);
                if (inRow != null) return inRow;
                break;
            }
        }
        throw new AssertionError("nothing takes a " + (longPress ? "long press" : "tap") + " on " + text + "\n" + dump(root));
    }

    private static View takes(View view, boolean longPress) {
        if (!view.isShown()) return null;
        if (longPress ? view.isLongClickable() : view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = takes(((ViewGroup) view).getChildAt(i), longPress);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts under the view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The visible views under the root, as AppDriver.screen prints a window. */
    static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0 && (view.getId() >>> 24) != 0) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
