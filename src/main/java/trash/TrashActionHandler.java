/*
 * Click and dialog callbacks for the trash screen's toolbar and bottom selection bar, with kind
 * choosing the action. Kinds 0 to 3 receive the clicked View: 0 asks to clear the whole trash, 1
 * leaves the screen, 2 asks to restore the selection and 3 asks to delete it. Each confirmation
 * sheet's positive button gets a new handler of kind 4 (clear), 5 (restore) or 6 and above
 * (delete). That handler receives the DialogInterface and starts the background work.
 */
package trash;

import app.actions.TaskDispatcher;

import android.content.DialogInterface;
import android.view.View;

import com.norrenex.app.home.data.NoteReqItem;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;

import kotlin.Unit;

import app.ui.sheet.ActionSheet;

import java.util.ArrayList;

import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TrashActionHandler implements Function1 {

    public final int kind;
    public final TrashFragment fragment;

    public TrashActionHandler(TrashFragment trashFragment, int i) {
        this.kind = i;
        this.fragment = trashFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                final TrashFragment trashFragment = this.fragment;
                ActionSheet actionSheet = new ActionSheet(trashFragment.requireContext(), 0);
                actionSheet.setTitle(R.string.home_wastepaper_basket_clear_all);
                actionSheet.setMessage(R.string.home_wastepaper_basket_clear_tips);
                actionSheet.setPositiveButton(R.string.clear, new TrashActionHandler(trashFragment, 4));
                actionSheet.show();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Leaving the screen is handed to ResultHelper.finishOrGoHome, and no confirmation
                // is asked.
                ResultHelper.finishOrGoHome(this.fragment);
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                final TrashFragment trashFragment2 = this.fragment;
                // With nothing selected, the restore button does nothing and no sheet is shown.
                if (!trashFragment2.getSelectedIds().isEmpty()) {
                    ActionSheet actionSheet2 = new ActionSheet(trashFragment2.requireContext(), 0);
                    actionSheet2.setTitle(R.string.read_restore);
                    actionSheet2.setMessage(R.string.restoreMultipleTip);
                    actionSheet2.setPositiveButton(R.string.read_restore, new TrashActionHandler(trashFragment2, 5));
                    actionSheet2.show();
                }
                return Unit.INSTANCE;
            case 3:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                final TrashFragment trashFragment3 = this.fragment;
                // Unlike kind 2, no selection check happens here; with nothing selected,
                // confirming sends an empty list of pairs.
                ActionSheet actionSheet3 = new ActionSheet(trashFragment3.requireContext(), 0);
                actionSheet3.setTitle(R.string.read_completely_delete);
                actionSheet3.setMessage(R.string.home_wastepaper_basket_delete_tips);
                actionSheet3.setPositiveButton(R.string.delete, new TrashActionHandler(trashFragment3, 6));
                actionSheet3.show();
                return Unit.INSTANCE;
            case 4:
                DialogInterface dialog = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // The clear-all work is delegated to a TaskDispatcher built with the fragment and
                // run in the background.
                ResultHelper.runInBackground(new TaskDispatcher(23, this.fragment));
                return Unit.INSTANCE;
            case 5:
                DialogInterface it5 = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it5, "dialog");
                TrashFragment trashFragment4 = this.fragment;
                // A snapshot of the selected entries at confirm time; the same list is later used
                // to take them off the display.
                ArrayList selected = trashFragment4.getSelectedItems();
                // Only ContainerItemVO entries become id and type pairs; the initial capacity of
                // 10 is just a sizing hint and the list grows as needed.
                ArrayList reqItems = new ArrayList(10);
                for (Object obj2 : selected) {
                    if (obj2 instanceof ContainerItemVO) {
                        ContainerItemVO itemVO = (ContainerItemVO) obj2;
                        reqItems.add(new NoteReqItem(itemVO.getId(), itemVO.getItemType()));
                    }
                }
                ResultHelper.runInBackground(new PairBatchTask(trashFragment4, reqItems, selected, 0));
                // In this branch the dialog is dismissed after the task is scheduled, while the
                // delete branch below dismisses first.
                it5.dismiss();
                return Unit.INSTANCE;
            default:
                DialogInterface it6 = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it6, "dialog");
                it6.dismiss();
                TrashFragment trashFragment5 = this.fragment;
                ArrayList selected2 = trashFragment5.getSelectedItems();
                ArrayList reqItems2 = new ArrayList(10);
                for (Object obj3 : selected2) {
                    if (obj3 instanceof ContainerItemVO) {
                        ContainerItemVO itemVO2 = (ContainerItemVO) obj3;
                        reqItems2.add(new NoteReqItem(itemVO2.getId(), itemVO2.getItemType()));
                    }
                }
                // Kind 1 makes PairBatchTask call delete, whereas kind 0 above calls restore.
                ResultHelper.runInBackground(new PairBatchTask(trashFragment5, reqItems2, selected2, 1));
                return Unit.INSTANCE;
        }
    }
}
