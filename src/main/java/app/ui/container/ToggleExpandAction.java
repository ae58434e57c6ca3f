package app.ui.container;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartTitleBinding;
import app.container.CollectionEditDialog;

import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import gf.m_2;

import java.util.ArrayList;

import v4.f0_2;

import xf.l_2;

import yf.i;

/**
 * Actions of the move-to-container sheet: type 0 expands or collapses a group,
 * any other type opens the dialog for a new container and closes the sheet.
 */
public final class ToggleExpandAction implements l_2 {
    public final int type;
    public final MoveToContainerDialog dialog;

    public ToggleExpandAction(MoveToContainerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        m_2 unit = m_2.a;
        MoveToContainerDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                ContainerViewHolder holder = (ContainerViewHolder) obj;
                ArrayList items = dialog.adapterItems;
                ListContainerVOV2 group = holder.getContainer();
                // The expanded flag decides between inserting and removing. It must agree with
                // whether the children are already in adapterItems, or they would be listed twice
                // or left behind.
                if (!group.isExpanded()) {
                    group.setExpanded(true);
                    // Inserting at holder.e() + 1 places the children directly after the row at
                    // index holder.e().
                    int insertIndex = holder.e() + 1;
                    ArrayList<ContainerInfoVO> children = group.getChildren();
                    i.b(children);
                    items.addAll(insertIndex, children);
                } else {
                    group.setExpanded(false);
                    ArrayList<ContainerInfoVO> children = group.getChildren();
                    i.b(children);
                    // removeAll matches by equals, not by position, so an equal item anywhere else
                    // in the list is removed too.
                    items.removeAll(children);
                }
                CartTitleBinding binding = dialog.binding;
                i.b(binding);
                f0_2 adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                if (adapter != null) {
                    adapter.d();
                }
                return unit;
            }
            default: {
                CollectionEditDialog cardEditDialog = new CollectionEditDialog();
                cardEditDialog.editBean = null;
                cardEditDialog.parentId = null;
                cardEditDialog.clearDim = false;
                cardEditDialog.j0(dialog.r(), "");
                dialog.k0();
                return unit;
            }
        }
    }
}
