package app.ui.sheet.listener;

import android.view.View;

import app.webreader.ToastUtils;

/**
 * The note label and button (kinds 0 and 1) and the record label and button (kinds 2 and 3) of the
 * share sheet. They hold nothing of the saved note: each shows that the function is still being
 * built.
 */
public final class SheetActionClickListener implements View.OnClickListener {
    public final int kind;

    public SheetActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.showBuildingToast();
    }
}
