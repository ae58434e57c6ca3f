/*
 * Holds one of two click actions for MoveToContainerDialog, chosen by type, and works directly on
 * that dialog's adapterItems and binding. Type 0 splices a group's children into the shown list or
 * removes them and refreshes the whole adapter, and any other type hands off to a new
 * CollectionEditDialog.
 */
package app.ui.container;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentMoveToContainerBinding;
import app.container.CollectionEditDialog;

import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import kotlin.Unit;

import java.util.ArrayList;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions of the move-to-container sheet: type 0 expands or collapses a group,
 * any other type opens the dialog for a new container and closes the sheet.
 */
public final class ToggleExpandAction implements Function1 {
    public final int type;
    public final MoveToContainerDialog dialog;

    public ToggleExpandAction(MoveToContainerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        MoveToContainerDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                // For type 0 the argument must be a ContainerViewHolder whose bean is the group
                // row that was tapped.
                ContainerViewHolder holder = (ContainerViewHolder) obj;
                ArrayList items = dialog.adapterItems;
                ListContainerVOV2 group = holder.getBean();
                if (!group.isExpanded()) {
                    group.setExpanded(true);
                    // Inserting at getBindingAdapterPosition() + 1 places the children directly after the row at
                    // that position.
                    int insertIndex = holder.getBindingAdapterPosition() + 1;
                    ArrayList<ContainerInfoVO> children = group.getChildren();
                    Intrinsics.checkNotNull(children);
                    items.addAll(insertIndex, children);
                } else {
                    group.setExpanded(false);
                    ArrayList<ContainerInfoVO> children = group.getChildren();
                    Intrinsics.checkNotNull(children);
                    // removeAll compares with equals and drops every matching occurrence anywhere
                    // in the list, not just the block after the group.
                    items.removeAll(children);
                }
                // The binding is non-null only while the sheet's view exists, so this action must
                // not run after onDestroyView.
                FragmentMoveToContainerBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                if (adapter != null) {
                    // A full refresh is used because the block of rows inserted or removed is not
                    // reported with its own range.
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                // The edit dialog starts with no bean and no parent, and it is shown through the
                // parent fragment manager before this sheet is dismissed.
                CollectionEditDialog cardEditDialog = new CollectionEditDialog();
                cardEditDialog.editBean = null;
                cardEditDialog.parentId = null;
                cardEditDialog.clearDim = false;
                cardEditDialog.show(dialog.getParentFragmentManager(), "");
                dialog.dismiss();
                return unit;
            }
        }
    }
}
