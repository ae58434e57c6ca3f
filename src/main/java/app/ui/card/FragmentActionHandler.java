/*
 * Runs one of six list-fragment actions as a Kotlin function, chosen by kind and always returning
 * Unit. Kinds 0 to 2 take a dialog, dismiss it and queue a container batch action in the
 * background. Kind 3 flips select-all across the fragment's items, and kind 4 toggles selection
 * mode. Any other kind treats the argument as a list and hands it to a background invoker.
 */
package app.ui.card;

import android.content.Context;
import android.content.DialogInterface;

import app.actions.ActionInvoker;
import app.binding.SelectionBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.navigation2.ResultHelper;
import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.List;

public final class FragmentActionHandler implements Function1 {
    public final int kind;
    public final SelectableListFragment fragment;

    public FragmentActionHandler(SelectableListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectableListFragment selectableListFragment = this.fragment;
        switch (this.kind) {
            // The batch kind runs in reverse: handler kind 0 queues batch kind 2, 1 queues 1, and
            // 2 queues 0.
            case 0: {
                DialogInterface dialog = (DialogInterface) obj;
                dialog.dismiss();
                ResultHelper.runInBackground(new ContainerBatchAction(2, selectableListFragment));
                break;
            }
            case 1: {
                DialogInterface dialog = (DialogInterface) obj;
                dialog.dismiss();
                ResultHelper.runInBackground(new ContainerBatchAction(1, selectableListFragment));
                break;
            }
            case 2: {
                DialogInterface dialog = (DialogInterface) obj;
                dialog.dismiss();
                ResultHelper.runInBackground(new ContainerBatchAction(0, selectableListFragment));
                break;
            }
            case 3: {
                Context context = selectableListFragment.getContext();
                if (context != null) {
                    ContextExtKt.vibrate(context, 100L);
                }
                // Every container item takes the current allSelected value, and the flag flips
                // only afterwards, so it names what this tap applies: for example, true selects
                // all and the next tap clears.
                for (Object item : selectableListFragment.items) {
                    ContentItem contentItem = (ContentItem) item;
                    if (contentItem instanceof ContainerItemVO) {
                        ((ContainerItemVO) contentItem).setSelected(selectableListFragment.allSelected);
                    }
                }
                SelectionBarBinding panelBinding = selectableListFragment.getPanelBinding();
                if (panelBinding != null) {
                    // The label is chosen from the flag before it flips, so after selecting all it
                    // offers un-select all.
                    panelBinding.tvSelectAll.setText(selectableListFragment.allSelected ? R.string.un_select_all : R.string.select_all);
                }
                selectableListFragment.allSelected = !selectableListFragment.allSelected;
                selectableListFragment.updateSelectionTitle();
                // The title and adapter refresh run after the flip so both show the new selection.
                ViewUtils.refreshAdapter(selectableListFragment.getRecyclerView());
                break;
            }
            case 4:
                selectableListFragment.toggleSelectMode();
                break;
            default: {
                List list = (List) obj;
                ResultHelper.runInBackground(new ActionInvoker(selectableListFragment, 7, list));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
