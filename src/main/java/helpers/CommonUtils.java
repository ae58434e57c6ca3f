/*
 * Gives callers in the helpers package date formatting and the move-to-container dialog, each a
 * direct call to the matching DateUtils method with the same arguments.
 */
package helpers;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.helpers.DateUtils;
import app.ui.container.MoveToContainerArgs;

import kotlin.jvm.functions.Function2;

/**
 * The shared helpers of app.helpers.DateUtils under the name these callers use.
 */
public final class CommonUtils {
    /**
     * No instances; both methods are static.
     */
    private CommonUtils() {
    }

    public static String formatDate(long millis, String pattern) {
        return DateUtils.formatDate(millis, pattern);
    }

    public static void showMoveToContainerDialog(Context context, FragmentManager fragmentManager, MoveToContainerArgs args, Function2 listener) {
        DateUtils.showMoveToContainerDialog(context, fragmentManager, args, listener);
    }
}
