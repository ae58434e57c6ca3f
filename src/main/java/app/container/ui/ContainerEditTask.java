/*
 * Runs the entries of a child container row's menu, chosen by errorStringRes. Value 0 opens
 * CollectionEditDialog filled from the item's edit bean; any other value asks the fragment to
 * confirm deleting the item.
 */
package app.container.ui;

import com.norrenex.app.model.container.list.ContainerEditBean;
import com.norrenex.app.model.note.ContainerInfoVO;

import app.container.CollectionEditDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContainerEditTask implements Function0 {
    /**
     * Branch selector, not a string resource.
     */
    public final int errorStringRes;
    public final ContainerInfoVO info;
    public final ContainerListFragment fragment;

    public ContainerEditTask(ContainerListFragment containerListFragment, ContainerInfoVO containerInfoVO, int i) {
        this.errorStringRes = i;
        this.fragment = containerListFragment;
        this.info = containerInfoVO;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.errorStringRes) {
            case 0:
                ContainerListFragment containerListFragment = this.fragment;
                ContainerInfoVO containerInfoVO = this.info;
                ContainerEditBean containerEditBean = containerInfoVO.getContainerEditBean();
                CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                collectionEditDialog.editBean = containerEditBean;
                // No parentId is given, and the dialog is shown on the parent fragment manager.
                collectionEditDialog.parentId = null;
                collectionEditDialog.clearDim = false;
                collectionEditDialog.show(containerListFragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            default:
                ContainerListFragment containerListFragment2 = this.fragment;
                ContainerInfoVO containerInfoVO2 = this.info;
                // The row is found with indexOf when the entry is clicked, which gives -1 if the
                // item is no longer in items.
                containerListFragment2.showDeleteDialog(containerListFragment2.items.indexOf(containerInfoVO2), containerInfoVO2.getId());
                return Unit.INSTANCE;
        }
    }
}
