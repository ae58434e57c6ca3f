/*
 * Serves two callbacks for SelectMailBoxSheet, chosen by kind. Kind 0 receives a picked
 * ListContainerVOV2 item and forwards it, together with the sheet, to the sheet's
 * onSelectedListener when one is set. Any other kind handles the add button. It opens a new
 * CollectionEditDialog with no edit bean and no parent id, then dismisses the sheet.
 */
package app.mailbox;

import android.view.View;

import com.norrenex.app.model.container.list.ListContainerVOV2;

import app.container.CollectionEditDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MailBoxClickAction implements Function1 {
    public final int kind;
    public final SelectMailBoxSheet owner;

    public MailBoxClickAction(SelectMailBoxSheet selectMailBoxSheet, int i) {
        this.kind = i;
        this.owner = selectMailBoxSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        View it;
        switch (kind) {
            case 0:
                ListContainerVOV2 it2 = (ListContainerVOV2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                SelectMailBoxSheet selectMailBoxSheet = owner;
                Function2 selectedListener = selectMailBoxSheet.onSelectedListener;
                // With no listener set, a pick does nothing and the sheet stays open.
                if (selectedListener != null) {
                    selectedListener.invoke(it2, selectMailBoxSheet);
                }
                return Unit.INSTANCE;
            default:
                it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                // Both are nulled so the dialog starts with no existing bean and no parent id.
                collectionEditDialog.editBean = null;
                collectionEditDialog.parentId = null;
                collectionEditDialog.clearDim = true;
                SelectMailBoxSheet selectMailBoxSheet2 = owner;
                // The dialog is shown through the parent's fragment manager rather than this
                // sheet's, and only after that is the sheet dismissed.
                collectionEditDialog.show(selectMailBoxSheet2.getParentFragmentManager(), "");
                selectMailBoxSheet2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
