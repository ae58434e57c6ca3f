/*
 * Handles the results of note operations for an IdeaEditorSheet, switching on caseId and sharing
 * the sheet with TextNoteParams. Cases 0 to 2 receive a network Result: each one hides the loading
 * indicator first, then either reports success to the ViewModel, the NoteHandlerRegistry and the
 * UI, or shows a failure toast. Case 3 is the success step of an edit. Any other caseId is the
 * save action. It either writes proofread text back, or counts the local pictures, uploads them in
 * the background and lets a separate thread wait on saveLatch before saveNote runs.
 */
package app.note2;

import androidx.lifecycle.MutableLiveData;

import app.binding.IdeaBinding;
import drawables.ContextHelper;
import app.navigation.Router;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.note.NoteHandlerRegistry;
import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;
import app.ui.card.DialogClickListener;
import app.ui.sheet.ActionSheet;
import app.tasks.DispatchTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodel.AnnotationListViewModel;

import com.norrenex.app.home.view.edit.INoteHandler;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import kotlin.collections.EmptyList;
import kotlin.concurrent.ThreadsKt;

public final class EditFragmentResultAction implements Function1 {
    public final int caseId;
    public final TextNoteParams params;
    public final IdeaEditorSheet owner;

    public EditFragmentResultAction(TextNoteParams textNoteParams, IdeaEditorSheet IdeaEditorSheet, int i) {
        this.caseId = i;
        this.params = textNoteParams;
        this.owner = IdeaEditorSheet;
    }

    /**
     * Same fields as the other constructor; only the argument order differs.
     */
    public EditFragmentResultAction(IdeaEditorSheet IdeaEditorSheet, TextNoteParams textNoteParams, int i) {
        this.caseId = i;
        this.owner = IdeaEditorSheet;
        this.params = textNoteParams;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        IdeaEditorSheet IdeaEditorSheet = this.owner;
        TextNoteParams textNoteParams = this.params;
        switch (i) {
            case 0: {
                Result result = (Result) obj;
                ContextHelper.hideLoading(IdeaEditorSheet.requireContext());
                // A successful edit's value is handed to a case-3 instance, which casts it to
                // ContainerItemVO.
                result.ifSuccess(new EditFragmentResultAction(textNoteParams, IdeaEditorSheet, 3));
                // A Failure shows two toasts: first its own message, then the generic edit-failure
                // text.
                if (result instanceof Failure) {
                    ToastUtils.showText(((Failure) result).message);
                    ToastUtils.showToastResource(R.string.edit_note_fail, -1);
                }
                return unit;
            }
            case 1: {
                Result result = (Result) obj;
                ContextHelper.hideLoading(IdeaEditorSheet.requireContext());
                boolean success = result instanceof ApiSuccess;
                if (success) {
                    ((AnnotationListViewModel) IdeaEditorSheet.viewModel.getValue()).noteLiveData.setValue(success);
                    NoteHandlerRegistry.notifyCreated(textNoteParams);
                    IdeaEditorSheet.restoringDraft = false;
                    IdeaEditorSheet.dismiss();
                } else {
                    ToastUtils.showToastResource(R.string.edit_create_note_fail, -1);
                }
                return unit;
            }
            case 2: {
                Result result = (Result) obj;
                ContextHelper.hideLoading(IdeaEditorSheet.requireContext());
                // Unlike case 1, case 2 sets noteLiveData on failure too, with false.
                MutableLiveData noteCreated = ((AnnotationListViewModel) IdeaEditorSheet.viewModel.getValue()).noteLiveData;
                boolean success = result instanceof ApiSuccess;
                noteCreated.setValue(success);
                if (success) {
                    ToastUtils.showToastResource(R.string.edit_create_note_success, -1);
                    NoteHandlerRegistry.notifyCreated(textNoteParams);
                    IdeaEditorSheet.dismiss();
                    // Navigation to the note list happens only after the sheet is dismissed.
                    Router.navigate("nl://think/note");
                } else {
                    ToastUtils.showToastResource(R.string.edit_create_note_fail, -1);
                }
                return unit;
            }
            case 3: {
                ContainerItemVO vo = (ContainerItemVO) obj;
                ToastUtils.showToastResource(R.string.edit_note_success, -1);
                // Every registered INoteHandler is told of the edit before the sheet closes.
                Iterator iterator = NoteHandlerRegistry.handlers.iterator();
                while (iterator.hasNext()) {
                    ((INoteHandler) iterator.next()).onEditTextNoteSuccess(textNoteParams, vo);
                }
                IdeaEditorSheet.dismiss();
                return unit;
            }
            default: {
                String proofreadContent = textNoteParams.getProofreadContent();
                // Non-empty proofread content means this save edits the proofread text, not the
                // note itself.
                if (proofreadContent != null && proofreadContent.length() != 0) {
                    String content = String.valueOf(((IdeaBinding) IdeaEditorSheet.binding).etIdea.getText());
                    // Clearing the whole proofread text needs a confirmation first
                    if (content.length() == 0) {
                        ActionSheet dialog = new ActionSheet(IdeaEditorSheet.requireContext(), 0);
                        dialog.setTitle(R.string.edit_proofread_clear_title);
                        dialog.setMessage(R.string.edit_proofread_clear_msg);
                        // The empty content is passed to DialogClickListener with caseId 5, which
                        // handles the confirmation.
                        dialog.setPositiveButton(R.string.confirm, new DialogClickListener(textNoteParams, IdeaEditorSheet, content, 5));
                        dialog.show();
                    } else {
                        textNoteParams.setProofreadContent(content);
                        // An empty list goes with the change notification, so no pictures are
                        // reported.
                        NoteHandlerRegistry.notifyChanged(textNoteParams, EmptyList.INSTANCE);
                        IdeaEditorSheet.dismiss();
                    }
                } else {
                    ContextHelper.showLoading(IdeaEditorSheet.requireContext());
                    // The latch count equals the number of local pictures: with 3 local paths the
                    // count is 3, and the waiting thread resumes after three count-downs.
                    IdeaEditorSheet.saveLatch = new CountDownLatch(IdeaEditorSheet.getPicAdapter().getLocalPaths().size());
                    // pendingImages is reset to the pictures that already have remote paths before
                    // any new upload starts.
                    ArrayList uploadedPics = IdeaEditorSheet.pendingImages;
                    uploadedPics.clear();
                    uploadedPics.addAll(IdeaEditorSheet.getPicAdapter().getRemotePaths());
                    if (IdeaEditorSheet.getPicAdapter().getLocalPaths().isEmpty()) {
                        // With no local pictures nothing needs uploading, so the save runs
                        // directly on this thread.
                        IdeaEditorSheet.saveNote();
                    } else {
                        ArrayList localPaths = IdeaEditorSheet.getPicAdapter().getLocalPaths();
                        int size = localPaths.size();
                        while (index < size) {
                            Object item = localPaths.get(index);
                            index++;
                            String path = (String) item;
                            // Each local path gets its own background DispatchTask with caseId 10.
                            ResultHelper.runInBackground(new DispatchTask(IdeaEditorSheet, 10, path));
                        }
                        EditFragmentAction waitAndSave = new EditFragmentAction(IdeaEditorSheet, 2);
                        // Arguments are start=false, non-daemon, default class loader and name,
                        // and priority -1 (keep the default). The thread is started explicitly, so
                        // the blocking latch wait in case 2 stays off the calling thread.
                        ThreadsKt.thread(false, false, null, null, -1, waitAndSave).start();
                    }
                }
                return unit;
            }
        }
    }
}
