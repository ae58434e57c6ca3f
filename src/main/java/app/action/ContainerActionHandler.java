/*
 * Turns two-argument callbacks into queued work, choosing one of four jobs by the selector fixed
 * at construction. Kind 0 takes a font pick for a share poster and posts a ContainerNoteTask on
 * the poster holder. Kinds 1, 2 and every other value take a container picked in a move sheet and
 * pass a ContainerNoteTask to ResultHelper.runInBackground. The two captured objects and both call
 * arguments are cast according to kind, so a handler built with objects of the wrong types throws
 * ClassCastException when invoked.
 */
package app.action;

import app.navigation2.ResultHelper;
import app.note.ui.NoteInfoFragment;
import app.ui.card.CardListFragment;
import app.ui.card.SelectableListFragment;
import app.ui.container.MoveToContainerDialog;

import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.note.IContainerBase;
import com.norrenex.app.model.share.ShareBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerActionHandler implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind: poster holder and share bean for 0, item and
     * card list fragment for 1, selectable list fragment and item for 2, and note detail info and
     * note info fragment otherwise.
     */
    public final Object first;
    public final Object second;

    public ContainerActionHandler(Object item, int i, Object item2) {
        this.kind = i;
        this.first = item;
        this.second = item2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                SharePosterHolder sharePosterHolder = (SharePosterHolder) this.first;
                ShareBean shareBean = (ShareBean) this.second;
                NlFont nlFont = (NlFont) p0;
                String str = (String) p1;
                // Only the font is null-checked; the string in p1 is passed to the task unchecked.
                Intrinsics.checkNotNullParameter(nlFont, "f");
                ResultHelper.postAction(
                        sharePosterHolder, new ContainerNoteTask(sharePosterHolder, nlFont, str, shareBean, 0));
                break;
            case 1:
                ContainerItemVO containerItemVO = (ContainerItemVO) this.first;
                CardListFragment cardListFragment = (CardListFragment) this.second;
                IContainerBase iContainerBase = (IContainerBase) p0;
                MoveToContainerDialog moveToContainerDialog = (MoveToContainerDialog) p1;
                Intrinsics.checkNotNullParameter(iContainerBase, "collectionListItemBean");
                Intrinsics.checkNotNullParameter(moveToContainerDialog, "sheet");
                ResultHelper.runInBackground(
                        new ContainerNoteTask(containerItemVO, iContainerBase, cardListFragment, moveToContainerDialog, 1));
                break;
            case 2:
                SelectableListFragment selectableListFragment = (SelectableListFragment) this.first;
                ContainerItemVO containerItemVO2 = (ContainerItemVO) this.second;
                IContainerBase iContainerBase2 = (IContainerBase) p0;
                MoveToContainerDialog moveToContainerDialog2 = (MoveToContainerDialog) p1;
                Intrinsics.checkNotNullParameter(iContainerBase2, "collectionListItemBean");
                Intrinsics.checkNotNullParameter(moveToContainerDialog2, "sheet");
                // Unlike case 1, this passes the fragment before the item and gives
                // ContainerNoteTask the selector 4.
                ResultHelper.runInBackground(
                        new ContainerNoteTask(
                                selectableListFragment, containerItemVO2, iContainerBase2, moveToContainerDialog2, 4));
                break;
            default:
                NoteDetailInfo noteDetailInfo = (NoteDetailInfo) this.first;
                NoteInfoFragment noteInfoFragment = (NoteInfoFragment) this.second;
                IContainerBase iContainerBase3 = (IContainerBase) p0;
                MoveToContainerDialog moveToContainerDialog3 = (MoveToContainerDialog) p1;
                Intrinsics.checkNotNullParameter(iContainerBase3, "bean");
                Intrinsics.checkNotNullParameter(moveToContainerDialog3, "sheet");
                // The sheet is dismissed here before the task is queued, whereas cases 1 and 2
                // pass the sheet into their tasks.
                moveToContainerDialog3.dismiss();
                // Containers that are not ListContainerVOV2 carry no type of their own, so they
                // are sent as ContainerType.CUSTOM.
                ResultHelper.runInBackground(
                        new ContainerNoteTask(
                                noteDetailInfo.getId(),
                                iContainerBase3.getId(),
                                noteInfoFragment,
                                iContainerBase3 instanceof ListContainerVOV2 ? ((ListContainerVOV2) iContainerBase3).getType() : ContainerType.CUSTOM,
                                12));
        }
        // Every branch returns Unit, so callers get no result from this callback.
        return Unit.INSTANCE;
    }
}
