/*
 * Two-argument callback for the note info edit dialog; the kind decides how the two arguments are
 * read. Kind 0 handles a pick from MoveToContainerDialog: it reads the chosen container's id and
 * title, dismisses the sheet, and starts a background DispatchTask for the owner with them. Any
 * other kind handles a finished cover upload: it requires the result and token to be non-null and
 * hands the token to an ActionInvoker through ResultHelper.runIfAlive.
 */
package app.note;

import app.action.DispatchTask;

import app.actions.ActionInvoker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.navigation2.ResultHelper;

import app.ui.container.MoveToContainerDialog;

import com.norrenex.app.model.cos.UploadTokenBean;
import com.norrenex.app.model.note.IContainerBase;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteSheetHandler implements Function2 {

    public final int kind;
    public final EditNoteInfoDialog owner;

    public NoteSheetHandler(EditNoteInfoDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IContainerBase iContainerBase = (IContainerBase) obj;
                // The second argument is cast to MoveToContainerDialog, so any other type throws
                // ClassCastException; after the cast it is used only as a bottom sheet.
                BottomSheetDialogFragment baseDialogFragment = (MoveToContainerDialog) obj2;
                Intrinsics.checkNotNullParameter(iContainerBase, "bean");
                Intrinsics.checkNotNullParameter(baseDialogFragment, "sheet");
                String id = iContainerBase.getId();
                String title = iContainerBase.getTitle();
                // The id and title are read before the sheet closes, and the move request starts
                // after it.
                baseDialogFragment.dismiss();
                ResultHelper.runInBackground(new DispatchTask(this.owner, id, title, 12));
                break;
            default:
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) obj;
                UploadTokenBean uploadTokenBean = (UploadTokenBean) obj2;
                Intrinsics.checkNotNullParameter(cOSXMLUploadTaskResult, "<unused var>");
                Intrinsics.checkNotNullParameter(uploadTokenBean, "token");
                EditNoteInfoDialog editNoteInfoDialog = this.owner;
                // Only the token is passed on; the upload result is checked for null and then not
                // used.
                ResultHelper.runIfAlive(editNoteInfoDialog, new ActionInvoker(editNoteInfoDialog, 22, uploadTokenBean));
                break;
        }
        return Unit.INSTANCE;
    }
}
