/*
 * Shows a space module of super-link items in a horizontal over-scroll list, and hides the whole
 * module when its data holds no items. The base class receives the module inflater. After
 * super.onViewCreated, the header is bound, the adapter is set over the items list and over-scroll
 * is configured. The module's data string is then parsed by Gson as a list of SpaceSuperLinkVO,
 * which replaces the items list in place before the adapter is notified. getBinding hands the base
 * class the cart title binding, and setupContent opens editing.
 */
package app.module.tenmin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.binding.FragmentTenMinModuleBinding;
import app.binding.CartTitleBinding;

import app.navigation2.IntentExtras;

import app.home.ui.HomeItemHandler;

import app.ui.MultiTypeAdapter;

import app.ui.module.ItemFactory;

import app.account.login.DispatchAction;

import ui.space.SpaceModuleFragment;

public class TenMinModuleFragment extends SpaceModuleFragment {
    /**
     * List handed to the adapter; it is cleared and refilled in place instead of being replaced.
     */
    public final ArrayList items = new ArrayList();

    public TenMinModuleFragment() {
        super(TenMinModuleBindingInflater.INFLATER);
    }

    @Override // ui.space.SpaceModuleFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindHeader();
        ViewBinding binding = this.binding;
        ((FragmentTenMinModuleBinding) binding).recyclerView.setAdapter(new MultiTypeAdapter(this.items, new HomeItemHandler(9)));
        ViewBinding binding2 = this.binding;
        com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView recyclerView = ((FragmentTenMinModuleBinding) binding2).recyclerView;
        Context context = requireContext();
        // The over-scroll setup gets a 56 dp distance converted to pixels, the fragment wrapped in
        // a DispatchAction with code 10, and an ItemFactory with code 29.
        float dpToPx = dpToPx(56);
        DispatchAction listener = new DispatchAction(10, this);
        ItemFactory itemFactory = new ItemFactory(29);
        IntentExtras.setupOverScroll(recyclerView, context, dpToPx, listener, itemFactory);
        SpaceModuleVO spaceModuleVO = this.spaceModule;
        // With no space module nothing is parsed, so the list stays empty and the root keeps its
        // current visibility.
        if (spaceModuleVO != null) {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SpaceSuperLinkVO elements rather than untyped maps.
            TypeToken<ArrayList<SpaceSuperLinkVO>> listType = new TypeToken<ArrayList<SpaceSuperLinkVO>>() {};
            Type type = listType.getType();
            ArrayList arrayList = (ArrayList) gson.fromJson(spaceModuleVO.getData(), type);
            if (arrayList == null || arrayList.isEmpty()) {
                ViewBinding binding3 = this.binding;
                View root = ((FragmentTenMinModuleBinding) binding3).getRoot();
                // The whole module disappears when there are no items.
                root.setVisibility(View.GONE);
                return;
            }
            ViewBinding binding4 = this.binding;
            View root2 = ((FragmentTenMinModuleBinding) binding4).getRoot();
            // Visibility is set explicitly in both branches, shown here and gone in the empty case
            // above.
            root2.setVisibility(View.VISIBLE);
            this.items.clear();
            this.items.addAll(arrayList);
            ViewBinding binding5 = this.binding;
            RecyclerView.Adapter adapter = ((FragmentTenMinModuleBinding) binding5).recyclerView.getAdapter();
            // notifyDataSetChanged refreshes the whole list, because every item was replaced.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override // ui.space.SpaceModuleFragment
    public final CartTitleBinding getBinding() {
        ViewBinding binding = this.binding;
        CartTitleBinding layoutCartTitle = ((FragmentTenMinModuleBinding) binding).layoutCartTitle;
        return layoutCartTitle;
    }

    @Override // ui.space.SpaceModuleFragment
    public final void setupContent() {
        openEdit();
    }
}
