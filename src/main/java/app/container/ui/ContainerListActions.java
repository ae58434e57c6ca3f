/*
 * Collects the callbacks of the container list screen in one Function1 class, and the
 * errorStringRes value picks the action. Selectors 0 to 2 react to view clicks: they create a
 * container, leave the screen, or load the next page. Selector 3 expands or collapses a parent row
 * by inserting its children into items right after it, or by removing them, and then refreshes the
 * RecyclerView. Selectors 4 and 5 build action menus for parent and child rows whose entries run
 * ContainerMenuTask or ContainerEditTask; any other selector opens a container's detail screen by
 * id.
 */
package app.container.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import java.util.ArrayList;

import app.binding.FragmentContainerListBinding;
import app.container.CollectionEditDialog;
import menu.ActionMenuFactory;
import app.navigation2.Navigator;
import app.navigation2.ResultHelper;
import views.ViewUtils;
import menu.ActionMenuBuilder;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerListActions implements Function1 {
    /**
     * Action selector from 0 to 5, with any other value opening the detail screen; it is not a
     * string resource.
     */
    public final int errorStringRes;
    public final ContainerListFragment fragment;

    public ContainerListActions(ContainerListFragment containerListFragment, int i) {
        this.errorStringRes = i;
        this.fragment = containerListFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.errorStringRes) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ContainerListFragment containerListFragment = this.fragment;
                CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                // With no editBean the dialog starts empty, and unlike the edit paths it is shown
                // on the child fragment manager.
                collectionEditDialog.editBean = null;
                collectionEditDialog.parentId = null;
                collectionEditDialog.clearDim = false;
                collectionEditDialog.show(containerListFragment.getChildFragmentManager(), "");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ResultHelper.finishOrGoHome(this.fragment);
                return Unit.INSTANCE;
            case 2:
                ContainerListFragment containerListFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                containerListFragment2.loadNextPage();
                return Unit.INSTANCE;
            case 3:
                ContainerViewHolder containerViewHolder = (ContainerViewHolder) obj;
                Intrinsics.checkNotNullParameter(containerViewHolder, "it");
                ContainerListFragment containerListFragment3 = this.fragment;
                ArrayList items = containerListFragment3.items;
                ListContainerVOV2 bean = containerViewHolder.getBean();
                // Collapsing removes the children by equality, wherever they are in items.
                // getChildren must be non-null in both directions, or checkNotNull throws.
                if (bean.isExpanded()) {
                    bean.setExpanded(false);
                    ArrayList<ContainerInfoVO> children = bean.getChildren();
                    Intrinsics.checkNotNull(children);
                    items.removeAll(children);
                } else {
                    bean.setExpanded(true);
                    // Children are inserted right after the parent's adapter position: a parent at
                    // position 2 with three children puts them at 3, 4 and 5.
                    int e = containerViewHolder.getBindingAdapterPosition() + 1;
                    ArrayList<ContainerInfoVO> children2 = bean.getChildren();
                    Intrinsics.checkNotNull(children2);
                    items.addAll(e, children2);
                }
                // The refresh is requested only after items has changed, and binding must still be
                // set or checkNotNull throws.
                ViewBinding viewBinding = containerListFragment3.binding;
                Intrinsics.checkNotNull(viewBinding);
                RecyclerView recyclerView = ((FragmentContainerListBinding) viewBinding).rv;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
                ViewUtils.notifyAdapterChanged(recyclerView);
                return Unit.INSTANCE;
            case 4:
                ListContainerVOV2 listContainerVOV2 = (ListContainerVOV2) obj;
                Intrinsics.checkNotNullParameter(listContainerVOV2, "it");
                ContainerListFragment containerListFragment4 = this.fragment;
                ActionMenuBuilder k = new ActionMenuFactory(1, false).create();
                // The pin entry depends on the current state: a pinned row gets unpin with task 0,
                // and an unpinned row gets pin with task 1.
                if (listContainerVOV2.getPin()) {
                    k.addItem(R.drawable.ic_action_unpin_24, R.string.unpin, true, new ContainerMenuTask(containerListFragment4, listContainerVOV2, 0));
                } else {
                    k.addItem(R.drawable.ic_action_pin_24, R.string.pin, true, new ContainerMenuTask(containerListFragment4, listContainerVOV2, 1));
                }
                k.addItem(R.drawable.ic_action_edit_24, R.string.edit, true, new ContainerMenuTask(containerListFragment4, listContainerVOV2, 2));
                // Delete is added last, as a warning item.
                ActionMenuBuilder.addWarningItem(k, R.drawable.ic_action_delete_24, R.string.delete, new ContainerMenuTask(containerListFragment4, listContainerVOV2, 3));
                k.build().show(containerListFragment4.getParentFragmentManager());
                return Unit.INSTANCE;
            case 5:
                ContainerInfoVO containerInfoVO = (ContainerInfoVO) obj;
                Intrinsics.checkNotNullParameter(containerInfoVO, "it");
                ContainerListFragment containerListFragment5 = this.fragment;
                ActionMenuBuilder k2 = new ActionMenuFactory(1, false).create();
                // Child rows get only edit and delete, through ContainerEditTask selectors 0 and
                // 1.
                k2.addItem(R.drawable.ic_action_edit_24, R.string.edit, true, new ContainerEditTask(containerListFragment5, containerInfoVO, 0));
                ActionMenuBuilder.addWarningItem(k2, R.drawable.ic_action_delete_24, R.string.delete, new ContainerEditTask(containerListFragment5, containerInfoVO, 1));
                k2.build().show(containerListFragment5.getParentFragmentManager());
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // When getContext returns null, as it does for a fragment that is not attached,
                // the tap does nothing.
                Context m = this.fragment.getContext();
                if (m != null) {
                    Navigator.openContainerDetail(m, str, null);
                }
                return Unit.INSTANCE;
        }
    }
}
