/*
 * Two no-argument actions for the container list, chosen by errorStringRes: 0 opens an empty
 * CollectionEditDialog on the fragment's child fragment manager, and any other value loads the
 * next page.
 */
package app.container.ui;

import app.container.CollectionEditDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContainerRefreshTask implements Function0 {
    /**
     * Selector, not a string resource.
     */
    public final int errorStringRes;
    public final ContainerListFragment fragment;

    public ContainerRefreshTask(ContainerListFragment containerListFragment, int i) {
        this.errorStringRes = i;
        this.fragment = containerListFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.errorStringRes) {
            case 0:
                CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                collectionEditDialog.editBean = null;
                collectionEditDialog.parentId = null;
                collectionEditDialog.clearDim = false;
                collectionEditDialog.show(this.fragment.getChildFragmentManager(), "");
                return Unit.INSTANCE;
            default:
                this.fragment.loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
