/*
 * Dispatches click and error callbacks for an EditNoteInfoDialog through one Kotlin
 * single-argument function type, with kind choosing the branch on each invoke. Kinds 0 to 3 take
 * the clicked View; any other kind takes an Exception, and kind 0 builds a kind 4 instance itself
 * as the failure callback of its background bitmap request.
 */
package app.note;

import app.actions.ActionInvoker;
import app.actions.TaskDispatcher;
import app.actions.UiActionHandler;
import app.dialog.DialogHelper;
import app.image.BitmapRequest;
import app.image.BitmapParams;
import app.navigation2.ResultHelper;
import app.notetag.TagSheetKt;
import app.ui.container.MoveToContainerArgs;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norrenex.app.model.note.NoteInfoVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements Function1 {
    public final int kind;
    public final EditNoteInfoDialog fragment;

    /**
     * kind is fixed here, so each instance always runs the same branch for the dialog it holds.
     */
    public ClickHandler(EditNoteInfoDialog editNoteInfoDialog, int i) {
        this.kind = i;
        this.fragment = editNoteInfoDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Bitmap image = this.fragment.newImage;
                if (image != null) {
                    // A picked image first goes through a background BitmapRequest:
                    // NoteSheetHandler kind 1 receives the success, and a kind 4 ClickHandler,
                    // which falls into the default branch, receives the failure.
                    ResultHelper.runInBackground(new TaskDispatcher(13, new BitmapRequest(image, BitmapParams.NoteImage, new NoteSheetHandler(this.fragment, 1), new ClickHandler(this.fragment, 4))));
                } else {
                    // Without a new image the note is saved at once, skipping the bitmap step.
                    this.fragment.saveNote("");
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // NoteSheetHandler kind 0 is the callback for the chosen container.
                DialogHelper.showMoveToContainer(this.fragment.requireContext(), this.fragment.getParentFragmentManager(), new MoveToContainerArgs(false, null, null, 23), new NoteSheetHandler(this.fragment, 0));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.fragment.imagePicker.launch("image/*");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                NoteInfoVO noteInfo = this.fragment.noteInfo;
                // A click before noteInfo is set does nothing.
                if (noteInfo != null) {
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    TagSheetKt.show(childFragmentManager, noteInfo.getId(), noteInfo.getTagList(), true, new UiActionHandler(noteInfo, 9, this.fragment), 16);
                }
                return Unit.INSTANCE;
            default:
                // Here the argument is an Exception, not a View, so a View passed to this kind
                // fails the cast.
                Exception e = (Exception) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                ResultHelper.runIfAlive(this.fragment, new ActionInvoker(this.fragment, 23, e));
                return Unit.INSTANCE;
        }
    }
}
