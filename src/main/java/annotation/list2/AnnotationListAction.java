/*
 * Runs one of several actions on a single annotation item, chosen by the action code given at
 * construction, and always returns Unit so it can serve as a Kotlin no-argument callback. Codes 0
 * to 4 work on the fragment's UI: they open an idea editor sheet, open the annotation, show the
 * export dialog, enter selection mode with this item selected, or ask for delete confirmation. Any
 * other code sends the item's id to the note service. When the parsed result yields a Boolean,
 * that value goes to a DeleteResultTask run through ResultHelper.runIfAlive.
 */
package annotation.list2;

import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.binding.FragmentAnnotation2ndListBinding;

import app.note2.IdeaEditorSheet;
import app.note2.NoteParamsFactory;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import app.ui.sheet.ActionSheet;

import app.actions.UiActionHandler;

import annotation.list.DeleteResultTask;

import app.api.NoteService;

public final class AnnotationListAction implements Function0 {
    // Selects which action invoke() performs.
    public final int action;
    /**
     * Host fragment whose child fragment manager, context, service and binding the actions use.
     */
    public final Annotation2ndListFragment fragment;
    /**
     * The annotation item that every action works on.
     */
    public final SimpleTextNoteDetailVO bean;

    public AnnotationListAction(Annotation2ndListFragment fragment, SimpleTextNoteDetailVO simpleTextNoteDetailVO, int i) {
        this.action = i;
        this.fragment = fragment;
        this.bean = simpleTextNoteDetailVO;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Builds editor parameters from the item's id, card content, quote text and two quote
            // flags, then shows the editor as a child sheet of the fragment with an empty tag.
            case 0:
                SimpleTextNoteDetailVO simpleTextNoteDetailVO = this.bean;
                String id = simpleTextNoteDetailVO.getId();
                List<IdeaBean> cardContent = simpleTextNoteDetailVO.getCardContent();
                String quoteString = simpleTextNoteDetailVO.getQuoteString();
                SimpleTextNoteDetailVO simpleTextNoteDetailVO2 = this.bean;
                boolean quoteNote = simpleTextNoteDetailVO2.getQuoteNote();
                boolean quoteIsTitle = simpleTextNoteDetailVO2.getQuoteIsTitle();
                TextNoteParams create = NoteParamsFactory.create(id, cardContent, quoteString, quoteNote, quoteIsTitle);
                IdeaEditorSheet ideaEditorSheet = new IdeaEditorSheet();
                ideaEditorSheet.params = create;
                ideaEditorSheet.show(this.fragment.getChildFragmentManager(), "");
                break;
            case 1:
                this.fragment.openAnnotation(this.bean);
                break;
            case 2:
                Annotation2ndListFragment annotation2ndListFragment = this.fragment;
                SimpleTextNoteDetailVO bean = this.bean;
                annotation2ndListFragment.showExportDialog(false, false, bean);
                break;
            case 3:
                Annotation2ndListFragment annotation2ndListFragment2 = this.fragment;
                SimpleTextNoteDetailVO bean2 = this.bean;
                // The item's selected flag is set before toggleSelectMode runs, so that call
                // already sees it.
                bean2.setSelected(true);
                annotation2ndListFragment2.toggleSelectMode();
                break;
            case 4:
                SimpleTextNoteDetailVO bean3 = this.bean;
                Annotation2ndListFragment annotation2ndListFragment3 = this.fragment;
                ActionSheet actionSheet = new ActionSheet(annotation2ndListFragment3.requireContext(), 0);
                actionSheet.setNegativeButton(R.string.delete_content);
                actionSheet.setMessage(R.string.delete_could_recovery_tip);
                // Only the positive button carries a handler, which receives the fragment, the
                // code 26 and the item; the negative button is given just its label.
                actionSheet.setPositiveButton(R.string.delete, new UiActionHandler(annotation2ndListFragment3, 26, bean3));
                actionSheet.show();
                break;
            default:
                Annotation2ndListFragment fragment = this.fragment;
                SimpleTextNoteDetailVO bean4 = this.bean;
                // Sends a request body holding only this item's id through the service taken from
                // bindingLazy, and parses the response into an ApiResult.
                ApiResult parseResponse = ResultHelper.parseResponse(((NoteService) fragment.bindingLazy.getValue()).postIdList(new IdListReqBody(bean4.getId())));
                ViewBinding viewBinding = fragment.binding;
                Boolean bool = (Boolean) ResultHelper.deliverToView(parseResponse, ((FragmentAnnotation2ndListBinding) viewBinding).getRoot());
                // A null result from deliverToView skips the follow-up task; otherwise the Boolean
                // goes to a DeleteResultTask with code 2, together with the fragment and item.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    ResultHelper.runIfAlive(fragment, new DeleteResultTask(2, fragment, bean4, booleanValue));
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
