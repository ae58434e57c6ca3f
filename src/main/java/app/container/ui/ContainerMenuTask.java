/*
 * Runs one entry of a parent container row's action menu, chosen by errorStringRes. Values 0 and 1
 * both call togglePin, 2 opens CollectionEditDialog on the container's edit bean, and any other
 * value asks the fragment to confirm a delete.
 */
package app.container.ui;

import com.norrenex.app.model.container.list.ContainerEditBean;
import com.norrenex.app.model.container.list.ListContainerVOV2;

import app.container.CollectionEditDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContainerMenuTask implements Function0 {
    /**
     * Menu entry selector rather than a string resource; ContainerListActions passes 0 for unpin
     * and 1 for pin.
     */
    public final int errorStringRes;
    public final ContainerListFragment fragment;
    public final ListContainerVOV2 container;

    public ContainerMenuTask(ContainerListFragment containerListFragment, ListContainerVOV2 listContainerVOV2, int i) {
        this.errorStringRes = i;
        this.fragment = containerListFragment;
        this.container = listContainerVOV2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.errorStringRes) {
            case 0:
                // Both pin selectors make the same togglePin call with the container.
                this.fragment.togglePin(this.container);
                return Unit.INSTANCE;
            case 1:
                this.fragment.togglePin(this.container);
                return Unit.INSTANCE;
            case 2:
                ContainerListFragment containerListFragment = this.fragment;
                ListContainerVOV2 listContainerVOV2 = this.container;
                ContainerEditBean containerEditBean = listContainerVOV2.getContainerEditBean();
                CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                collectionEditDialog.editBean = containerEditBean;
                collectionEditDialog.parentId = null;
                collectionEditDialog.clearDim = false;
                // The dialog is shown on the parent fragment manager with no parentId, the same as
                // the child-row edit.
                collectionEditDialog.show(containerListFragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            default:
                ContainerListFragment containerListFragment2 = this.fragment;
                ListContainerVOV2 listContainerVOV22 = this.container;
                // The position is looked up with indexOf when the entry is clicked, which gives -1
                // if the container is no longer in items.
                containerListFragment2.showDeleteDialog(containerListFragment2.items.indexOf(listContainerVOV22), listContainerVOV22.getId());
                return Unit.INSTANCE;
        }
    }
}
