/*
 * Shows short messages through one shared Toast with a custom view, built when the class loads.
 * The static initializer inflates the toast layout and pins it near the top centre. Every show
 * method except showLongToastCenter ends in showToastWithIcon, which rewrites the text and icon of
 * that one view and then shows it. Most public methods are aliases that differ only in whether
 * they take text or a string resource and which icon they pass, where -1 means no icon.
 * reportError and handleMessage only log.
 */
package app.webreader;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenex.app.ink.R;

import app.AppGlobals;

import app.util.ContextUtils;

import androidx.core.content.ContextCompat;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {

    /**
     * Reused for every message, so each call rewrites the text and icon of the same view.
     */
    public static final Toast toast;

    static {
        // Built from the application context during class initialisation, so first use of any
        // member relies on AppGlobals already returning a context.
        Toast toast2 = new Toast(AppGlobals.getAppContext());
        toast = toast2;
        toast2.setView(LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.base_toast, null));
        // The toast sits 24dp below the top.
        toast2.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, MathKt.roundToInt(ContextUtils.dpToPx(AppGlobals.getAppContext(), 24)));
    }

    public static void showBuildingToast() {
        showToastResource(R.string.base_function_building, R.drawable.ic_toast_building_20);
    }

    public static void showErrorMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        showToastWithIcon(R.drawable.ic_toast_fail_20, text);
    }

    public static void showErrorToast(int stringRes) {
        showToastResource(stringRes, R.drawable.ic_toast_fail_20);
    }

    /**
     * Behaves the same as showMessage: plain text with the icon hidden.
     */
    public static void showInfoMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        showToastWithIcon(-1, text);
    }

    public static void showMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        showToastWithIcon(-1, text);
    }

    public static void showSuccessToast(int stringRes) {
        showToastResource(stringRes, R.drawable.ic_toast_success_20);
    }

    /**
     * Resolves the string against the application context, then shows it with the given icon; pass
     * -1 for no icon.
     */
    public static void showToastResource(int stringRes, int iconRes) {
        String string = AppGlobals.getAppContext().getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showToastWithIcon(iconRes, string);
    }

    // An icon resource of -1 hides the icon
    public static void showToastWithIcon(int iconRes, String text) {
        View content;
        View iconRoot;
        ImageView icon;
        ImageView iconView;
        Intrinsics.checkNotNullParameter(text, "text");
        Toast toast2 = toast;
        // Each lookup tolerates a missing view or a missing child ID by skipping that step instead
        // of failing.
        View toastView = toast2.getView();
        if (toastView != null) {
            content = (TextView) toastView.findViewById(R.id.tvContent);
        } else {
            content = null;
        }
        if (content != null) {
            ((TextView) content).setText(text);
        }
        // With -1 the previous drawable stays set and is only hidden further down; any other value
        // replaces the drawable.
        if (iconRes != -1 && (iconRoot = toast2.getView()) != null && (iconView = (ImageView) iconRoot.findViewById(R.id.ivIcon)) != null) {
            iconView.setImageDrawable(ContextCompat.getDrawable(AppGlobals.getAppContext(), iconRes));
        }
        View root = toast2.getView();
        if (root != null) {
            icon = (ImageView) root.findViewById(R.id.ivIcon);
        } else {
            icon = null;
        }
        if (icon != null) {
            // A hidden icon takes no space.
            icon.setVisibility(iconRes != -1 ? View.VISIBLE : View.GONE);
        }
        // Every toast from this path uses the short duration; showLongToastCenter is the only long
        // one in this file.
        toast2.setDuration(Toast.LENGTH_SHORT);
        toast2.show();
    }

    /* ---------- the same toasts under the names the callers use ---------- */

    /** The shared toast, as some callers read it before showing a message. */
    public static final Toast currentToast = toast;

    public static void show(String text) {
        showMessage(text);
    }

    public static void showText(String text) {
        showMessage(text);
    }

    public static void showToast(String text) {
        showMessage(text);
    }

    /**
     * Overloads are told apart by argument meaning. A lone int is a string resource with no icon.
     * An int followed by a String is an icon and its text. Two ints are a string resource and then
     * an icon.
     */
    public static void show(int stringRes) {
        showToastResource(stringRes, -1);
    }

    public static void showToast(int stringRes) {
        showToastResource(stringRes, -1);
    }

    public static void show(int iconRes, String text) {
        showToastWithIcon(iconRes, text);
    }

    public static void showToast(int iconRes, String text) {
        showToastWithIcon(iconRes, text);
    }

    public static void show(int stringRes, int iconRes) {
        showToastResource(stringRes, iconRes);
    }

    public static void showToast(int stringRes, int iconRes) {
        showToastResource(stringRes, iconRes);
    }

    public static void error(String text) {
        showErrorMessage(text);
    }

    /**
     * Writes a failure message to the log; the callers show it as a toast right after. A null
     * message is logged as "null".
     */
    public static void reportError(String message) {
        Log.w("ToastUtils", String.valueOf(message));
    }

    /**
     * Forwards to reportError, so it also only logs and shows nothing on screen.
     */
    public static void handleMessage(String message) {
        reportError(message);
    }

    /** A plain system toast in the middle of the screen that stays the long duration. */
    public static void showLongToastCenter(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Created fresh on each call, unlike the shared toast, so it uses the system layout and
        // leaves the custom view untouched.
        Toast longToast = Toast.makeText(AppGlobals.getAppContext(), text, Toast.LENGTH_LONG);
        longToast.setGravity(Gravity.CENTER, 0, 0);
        longToast.show();
    }
}
