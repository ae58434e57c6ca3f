/*
 * Runs one note-card menu action for a ReviewFragment, chosen by the action code fixed at
 * construction. NoteCardMenuClick creates it with codes 0, 1 and 2 for its locate, edit and delete
 * items. Code 0 opens a ReaderFragment at the card's source note and position. Code 1 opens an
 * IdeaEditorSheet prefilled from the card, code 2 asks for confirmation in an ActionSheet, and any
 * other code sends the delete request for the card's id. invoke always returns Unit.
 */
package app.review2;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.ui.review.ReviewFragment;

import app.actions.UiActionHandler;
import app.helpers.DateUtils;
import app.navigation2.ResultHelper;
import app.note.action.ReaderFragment;
import app.note2.IdeaEditorSheet;
import app.note2.NoteParamsFactory;
import app.parcel.toggle.ReaderParams;
import app.sync.ResultCallback;
import app.ui.sheet.ActionSheet;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import app.api.NoteRepository;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

// Actions behind the note card menu items
public final class NoteCardMenuAction implements Function0 {
    public final int action;
    public final ReviewFragment fragment;
    public final NoteCardVO noteCard;

    /**
     * The arguments come in the order fragment, card, action, unlike the field order.
     */
    public NoteCardMenuAction(ReviewFragment reviewFragment, NoteCardVO noteCardVO, int i) {
        this.action = i;
        this.fragment = reviewFragment;
        this.noteCard= noteCardVO;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        NoteCardVO noteCard = this.noteCard;
        ReviewFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // A card without a source note id does nothing for this action.
                if (noteCard.getSourceNoteId() != null) {
                    String sourceNoteId;
                    String position;
                    String position2 = noteCard.getPosition();
                    // This key maps a null position to "" but keeps a blank position as it is.
                    ReaderParams readerParams = new ReaderParams(sourceNoteId = noteCard.getSourceNoteId(), DateUtils.buildKey(noteCard.getSourceNoteId(), position2 == null ? "" : position2), position = noteCard.getPosition(), true, null, 48);
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, which stops the navigation below.
                    fragment.requireContext();
                    // This second key also turns a blank position into "". For position "  " the
                    // two keys differ; for null they are the same.
                    String s = DateUtils.buildKey(sourceNoteId, position == null || StringsKt.isBlank(position) ? "" : position);
                    boolean shown = HomeActivity.Companion.isResumed();
                    ReaderFragment readerFragment = new ReaderFragment();
                    readerFragment.setParams(readerParams, s);
                    HomeNavigator.navigate(readerFragment, true);
                }
                return unit;
            case 1:
                HashMap pathNote = IdeaEditorSheet.mDrafts;
                NoteParamsFactory companion = TextNoteParams.Companion;
                String id = noteCard.getId();
                List<IdeaBean> cardContent = noteCard.getCardContent();
                String quoteString = noteCard.getQuoteString();
                companion.getClass();
                // The editor parameters are filled from the card's id, content blocks and quote
                // string, with both booleans false.
                TextNoteParams noteParams = NoteParamsFactory.create(id, cardContent, quoteString, false, false);
                IdeaEditorSheet ideaEditorSheet = new IdeaEditorSheet();
                ideaEditorSheet.params = noteParams;
                // A fresh random tag on each show keeps two sheets from sharing a FragmentManager
                // tag.
                ideaEditorSheet.show(fragment.getParentFragmentManager(), UUID.randomUUID().toString());
                return unit;
            case 2:
                // getContext is null when the fragment is detached. Checking it first keeps
                // requireContext from throwing.
                if (fragment.getContext() != null) {
                    ActionSheet actionSheet = new ActionSheet(fragment.requireContext(), 0);
                    actionSheet.setNegativeButton(R.string.delete_content);
                    actionSheet.setMessage(R.string.delete_could_recovery_tip);
                    // The positive button's handler receives the same fragment and card; this
                    // branch only builds and shows the sheet.
                    actionSheet.setPositiveButton(R.string.delete, new UiActionHandler(fragment, 28, noteCard));
                    actionSheet.show();
                }
                return unit;
            default:
                NoteRepository ideaRepo = (NoteRepository) fragment.cardPool.getValue();
                // The id list holds only this card's id. The response is parsed and delivered to
                // the fragment, and a null result skips the follow-up.
                Boolean result = (Boolean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(ideaRepo.deleteNotes(new IdListReqBody(ArraysKt.toList(new String[]{noteCard.getId()})))), fragment);
                if (result != null) {
                    boolean booleanValue = result;
                    // The unboxed result is passed with the fragment to ResultCallback through
                    // ResultHelper.runIfAlive.
                    ResultHelper.runIfAlive(fragment, new ResultCallback(booleanValue, fragment, 6));
                }
                return unit;
        }
    }
}
