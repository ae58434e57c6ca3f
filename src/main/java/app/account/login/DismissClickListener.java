/*
 * Click handler for an action sheet. Kind 0 only dismisses the sheet. Any other kind dismisses it
 * and then runs the sheet's callback as a TaskDispatcher.
 */
package app.account.login;

import android.view.View;

import app.actions.TaskDispatcher;
import app.ui.sheet.ActionSheet;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionSheet dialog;

    public DismissClickListener(ActionSheet actionSheet, int kind) {
        this.kind = kind;
        this.dialog = actionSheet;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ActionSheet actionSheet = this.dialog;
                actionSheet.dismiss();
                // The callback is read after dismiss, and a null callback is skipped. A callback
                // of another type fails the cast.
                TaskDispatcher taskDispatcher = (TaskDispatcher) actionSheet.callback;
                if (taskDispatcher != null) {
                    taskDispatcher.invoke();
                    return;
                }
                return;
        }
    }
}
