/*
 * Dialog button listener chosen by kind: kind 1 only reads HomeActivity.Companion.isResumed() and
 * discards the result, while every other kind dismisses the dialog.
 */
package app.search;

import android.content.DialogInterface;

import com.norrenex.app.HomeActivity;

import java.util.ArrayList;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int kind;

    public /* synthetic */ SearchDialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clear-history dialog in SearchDispatchFunction uses kind 0 for its Cancel button.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = SearchFragment.defaultSearchTypes;
                dialogInterface.dismiss();
                return;
            case 1:
                boolean z = HomeActivity.Companion.isResumed();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
