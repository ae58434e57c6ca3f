/*
 * Click handler for a ReviewFragment, with the action code set at construction choosing the
 * behaviour. Code 1 builds an action menu for the card at the layout manager's top position. That
 * menu's locate, edit and delete items are NoteCardMenuAction instances, and its copy item is a
 * DispatchAction. Codes 2 and 3 start a new linked note or share the text of that same top card.
 * Code 0 and any code above 3 hand off to ResultHelper, and every branch returns Unit.
 */
package app.review2;

import android.content.Context;
import android.view.View;

import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.review.NoteCardVO;
import com.norrenex.app.ui.review.ReviewFragment;

import app.account.login.DispatchAction;
import menu.ActionMenuBuilder;
import app.navigation2.Navigator;
import app.navigation2.ResultHelper;
import app.note2.IdeaEditorSheet;
import app.note2.NoteParamsFactory;
import app.webreader.ToastUtils;
import drawables.ContextHelper;

import menu.ActionMenuFactory;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// share Event Handler for note card menu
public final class NoteCardMenuClick implements Function1 {
    public final int action;
    public final ReviewFragment fragment;

    public NoteCardMenuClick(ReviewFragment reviewFragment, int i) {
        this.action = i;
        this.fragment = reviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        ReviewFragment fragment = this.fragment;
        switch (i) {
            case 0:
                View view = (View) obj;
                // The clicked view must be non-null; no branch uses it beyond this check.
                Intrinsics.checkNotNullParameter(view, "it");
                ResultHelper.finishOrGoHome(fragment);
                return unit;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // getOrNull returns null when the top position lies outside data, for example
                // position 0 on an empty list. In that case no menu is shown.
                NoteCardVO vo = (NoteCardVO) CollectionsKt.getOrNull(fragment.data, fragment.getLayoutManager().getTopPosition());
                if (vo != null) {
                    // 缺省菜单项
                    ActionMenuBuilder menu = new ActionMenuFactory(1, false).newBuilder();
                    // The locate item is added only when the card's getShowPositionBtn is true,
                    // while copy is always added.
                    if (vo.getShowPositionBtn()) {
                        menu.addItem(R.drawable.ic_action_locate_24, R.string.locate_to_source, true, new NoteCardMenuAction(fragment, vo, 0));
                    }
                    menu.addItem(R.drawable.ic_copy_24, R.string.copy_content, true, new DispatchAction(fragment, vo, 13));

                    // Edit is offered only for editable note types
                    if (ArraysKt.contains(fragment.noteTypes, vo.getNoteType())) {
                        menu.addItem(R.drawable.ic_action_edit_24, R.string.edit, true, new NoteCardMenuAction(fragment, vo, 1));
                    }

                    // Delete goes into its own section
                    ActionMenuBuilder deleteSection = menu.build().newBuilder();
                    // The delete item wraps action code 2, which opens a confirmation sheet rather
                    // than deleting at once.
                    ActionMenuBuilder.addDefaultItem(deleteSection, R.drawable.ic_action_delete_24, R.string.delete, new NoteCardMenuAction(fragment, vo, 2));
                    // Only the result of the last build is shown, on the parent FragmentManager.
                    deleteSection.build().show(fragment.getParentFragmentManager());
                }
                return unit;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                // As in case 1, the top card is looked up with getOrNull, and a missing card makes
                // the click do nothing.
                NoteCardVO cardVO = (NoteCardVO) CollectionsKt.getOrNull(fragment.data, fragment.getLayoutManager().getTopPosition());
                if (cardVO != null) {
                    HashMap pathNote = IdeaEditorSheet.mDrafts;
                    NoteParamsFactory companion = TextNoteParams.Companion;
                    String anotherNoteId = cardVO.getId();
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(anotherNoteId, "anotherNoteId");
                    // Only anotherNoteId and the first boolean, which is true, are given. The
                    // other explicit arguments are null or false.
                    TextNoteParams noteParams = new TextNoteParams(null, null, anotherNoteId, null, null, true, false, false, null, null, null, 1024, null);
                    IdeaEditorSheet ideaEditorSheet = new IdeaEditorSheet();
                    ideaEditorSheet.params = noteParams;
                    // A random UUID tag gives every sheet its own FragmentManager tag.
                    ideaEditorSheet.show(fragment.getParentFragmentManager(), UUID.randomUUID().toString());
                }
                return unit;
            case 3:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                // Share the card text with its source title
                NoteCardVO cardVO2 = (NoteCardVO) CollectionsKt.getOrNull(fragment.data, fragment.getLayoutManager().getTopPosition());
                if (cardVO2 != null) {
                    // A card without content blocks shows a toast and shares nothing.
                    if (cardVO2.getCardContentBlock() == null) {
                        ToastUtils.show("没有可以分享的内容");
                    } else {
                        // Blocks are joined with newlines and no prefix or suffix. A limit of -1
                        // means no truncation, so "..." never appears; for example ["a", "b"]
                        // becomes "a\nb".
                        String content = CollectionsKt.joinToString(cardVO2.getCardContentBlock(), "\n", "", "", -1, "...", null);
                        ContextHelper.logDebug(fragment, "text :" + content + " \n ref:" + cardVO2.getQuoteNoteTitle());
                        Context context = fragment.getContext();
                        // A detached fragment has no context, so sharing is skipped silently.
                        if (context != null) {
                            Navigator.startShare(context, content, cardVO2.getQuoteNoteTitle());
                        }
                    }
                }
                return unit;
            default:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Hands a DispatchAction with code 12 and the fragment to
                // ResultHelper.runInBackground.
                ResultHelper.runInBackground(new DispatchAction(12, fragment));
                return unit;
        }
    }
}
