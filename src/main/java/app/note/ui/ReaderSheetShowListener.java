/*
 * On show, makes the ReaderSettingsSheet's bottom-sheet behavior skip its collapsed state and jump
 * straight to the expanded state. The sheet is itself the BottomSheetDialog being configured.
 */
package app.note.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReaderSheetShowListener implements DialogInterface.OnShowListener {
    public final ReaderSettingsSheet sheet;

    public ReaderSheetShowListener(ReaderSettingsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = this.sheet;
        // Open fully expanded and never stop at the collapsed state
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(3);
    }
}
