/*
 * Positive-button callback for the single-item confirmation sheets. It closes the dialog and then
 * schedules an ItemActionTask in the background with the same fragment and item. Kind 0 leads to
 * permanent delete and any other kind to restore, matching the task's own kinds.
 */
package trash;

import android.content.DialogInterface;

import com.norrenex.app.model.common.content.ContainerItemVO;

import kotlin.Unit;

import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDialogHandler implements Function1 {

    public final int kind;
    public final TrashFragment fragment;
    public final ContainerItemVO item;

    public ItemDialogHandler(TrashFragment trashFragment, ContainerItemVO containerItemVO, int i) {
        this.kind = i;
        this.fragment = trashFragment;
        this.item = containerItemVO;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        DialogInterface dialog = (DialogInterface) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // The sheet is dismissed before the task is scheduled, so the dialog is gone
                // whatever the request's outcome.
                ResultHelper.runInBackground(new ItemActionTask(this.fragment, this.item, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                ResultHelper.runInBackground(new ItemActionTask(this.fragment, this.item, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
