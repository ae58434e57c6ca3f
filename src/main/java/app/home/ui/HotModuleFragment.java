/*
 * Shows the hot module as a list. onViewCreated binds the header, attaches a MultiTypeAdapter over
 * the items list with HomeItemHandler kind 0 creating the item holders, then parses the module's
 * JSON data into SpaceSuperLinkVO entries. A non-empty result makes the root visible and replaces
 * the list contents; a null or empty result hides the whole root. getBinding exposes the header
 * binding to the superclass.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.MultiTypeAdapter;

import app.binding.CartTitleBinding;
import app.binding.FragmentHotModuleBinding;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import ui.space.SpaceModuleFragment;


import kotlin.jvm.internal.Intrinsics;

public class HotModuleFragment extends SpaceModuleFragment {
    /**
     * The same list instance is handed to the adapter, so changing its contents and notifying the
     * adapter is how new data reaches the screen.
     */
    public final ArrayList items = new ArrayList();

    public HotModuleFragment() {
        super(HotModuleBinder.BINDER);
    }

    @Override
    public final CartTitleBinding getBinding() {
        ViewBinding binding = this.binding;
        // Throws if the view binding is null, so this is only usable while the fragment's view
        // exists.
        Intrinsics.checkNotNull(binding);
        return ((FragmentHotModuleBinding) binding).included;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.bindHeader();
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FragmentHotModuleBinding) binding).recyclerView;
        // Kind 0 inflates layout_item_of_hot_module for each row.
        HomeItemHandler handler = new HomeItemHandler(0);
        ArrayList list = this.items;
        recyclerView.setAdapter(new MultiTypeAdapter(list, handler));
        SpaceModuleVO moduleVo = this.spaceModule;
        if (moduleVo == null) {
            // With no module the adapter stays empty and the root's visibility is left unchanged.
            return;
        }

        // Gson returns null for null or empty JSON, so both cases, like "[]", take the branch that
        // hides the root.
        Collection hotNewsList = (ArrayList) new Gson()
                .fromJson(moduleVo.getData(), new TypeToken<ArrayList<SpaceSuperLinkVO>>() {}.getType());
        if (hotNewsList != null && !hotNewsList.isEmpty()) {
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            View root = ((FragmentHotModuleBinding) binding2).root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            // Clearing before adding means a repeated call replaces the rows instead of appending
            // duplicates.
            list.clear();
            list.addAll(hotNewsList);
            ViewBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            RecyclerView.Adapter adapter = ((FragmentHotModuleBinding) binding4).recyclerView.getAdapter();
            if (adapter != null) {
                // The whole list was replaced, so a full refresh is used rather than per-item
                // notifications.
                adapter.notifyDataSetChanged();
                return;
            }
        } else {
            ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            View root2 = ((FragmentHotModuleBinding) binding3).root;
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            root2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupContent() {
        // Content setup for this module is delegated entirely to openEdit.
        this.openEdit();
    }
}
