package app.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;

import app.binding.CartTitleBinding;
import com.norrenex.app.databinding.FragmentHotModuleBinding;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.norrenex.app.ui.container.module.hot.HotModuleFragment$setData$data$1;

import eh.e_2;

import java.util.ArrayList;
import java.util.Collection;

import ui.space.SpaceModuleFragment;

import v4.f0_2;

import yf.i;

public class HotModuleFragment extends SpaceModuleFragment {
    /**
     * Backing list for the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    public final ArrayList items = new ArrayList();

    public HotModuleFragment() {
        super(HotModuleBinder.BINDER);
    }

    @Override
    public final CartTitleBinding getBinding() {
        e5.a_2 binding = this.binding;
        i.b(binding);
        return ((FragmentHotModuleBinding) binding).included;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i.e(view, "view");
        super.onViewCreated(view, bundle);
        this.bindHeader();
        e5.a_2 binding = this.binding;
        i.b(binding);
        RecyclerView recyclerView = ((FragmentHotModuleBinding) binding).recyclerView;
        HomeItemHandler handler = new HomeItemHandler(0);
        ArrayList list = this.items;
        // The adapter is set before the module check, so the list always has one.
        recyclerView.setAdapter(new MultiTypeAdapter(list, handler));
        SpaceModuleVO moduleVo = this.spaceModule;
        // Without a module, the root's visibility is left as it is.
        if (moduleVo == null) {
            return;
        }

        // The anonymous subclass supplies the full generic list type for parsing.
        Collection hotNewsList = (ArrayList) new e_2()
                .g(moduleVo.getData(), new HotModuleFragment$setData$data$1().getType());
        // A null or empty result hides the whole module with GONE, so it takes no space.
        if (hotNewsList != null && !hotNewsList.isEmpty()) {
            e5.a_2 binding2 = this.binding;
            i.b(binding2);
            View root = ((FragmentHotModuleBinding) binding2).root;
            i.d(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            // Cleared before adding, so a repeat call does not duplicate entries.
            list.clear();
            list.addAll(hotNewsList);
            e5.a_2 binding4 = this.binding;
            i.b(binding4);
            f0_2 adapter = ((FragmentHotModuleBinding) binding4).recyclerView.getAdapter();
            if (adapter != null) {
                adapter.d();
                return;
            }
        } else {
            e5.a_2 binding3 = this.binding;
            i.b(binding3);
            View root2 = ((FragmentHotModuleBinding) binding3).root;
            i.d(root2, "getRoot(...)");
            root2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupContent() {
        this.openEdit();
    }
}
