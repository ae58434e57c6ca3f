/*
 * Forwards the move-to-container request unchanged to DateUtils, which loads the container lists
 * in the background before showing the sheet.
 */
package app.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.helpers.DateUtils;
import app.ui.container.MoveToContainerArgs;

import kotlin.jvm.functions.Function2;

/**
 * Opens the app's shared dialogs; the move-to-container sheet is DateUtils'.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * context must be the caller's activity, as DateUtils casts it; a null context shows nothing.
     */
    public static void showMoveToContainer(Context context, FragmentManager fragmentManager, MoveToContainerArgs args, Function2 listener) {
        DateUtils.showMoveToContainerDialog(context, fragmentManager, args, listener);
    }
}
