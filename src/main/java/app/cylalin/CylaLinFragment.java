/*
 * Shows a space module as a horizontal list of SpaceSuperLinkVO items. After the base fragment's
 * onViewCreated, it binds the header, attaches a MultiTypeAdapter over curationItems and sets up
 * over-scroll on the RecyclerView. It then parses the module's JSON data. A non-empty result makes
 * the root visible and refills the list, while a null or empty result hides the whole root. Every
 * cast of binding to OverscrollIndicatorBinding relies on the base class having been given
 * CylaLinInflater.INFLATER.
 */
package app.cylalin;

import android.os.Bundle;
import android.view.View;

import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;

import app.account.login.DispatchAction;
import app.binding.CartTitleBinding;
import app.binding.OverscrollIndicatorBinding;
import app.home.ui.HomeItemHandler;
import app.navigation2.IntentExtras;
import app.ui.MultiTypeAdapter;
import app.ui.pathfinder.ViewClickHandler;
import ui.space.SpaceModuleFragment;

import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class CylaLinFragment extends SpaceModuleFragment {
    /**
     * The same list object is handed to the adapter in onViewCreated and later refilled in place
     * with clear and addAll; the field itself is never reassigned.
     */
    public final ArrayList curationItems = new ArrayList<>();

    public CylaLinFragment() {
        super(CylaLinInflater.INFLATER);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first; everything after it reads the inherited binding and
        // spaceModule fields, and each checkNotNull throws if binding is null.
        super.onViewCreated(view, bundle);
        bindHeader();
        OverscrollIndicatorBinding binding2 = (OverscrollIndicatorBinding) binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recyclerView.setAdapter(new MultiTypeAdapter(this.curationItems, new HomeItemHandler(13)));
        OverscrollIndicatorBinding binding3 = (OverscrollIndicatorBinding) binding;
        Intrinsics.checkNotNull(binding3);
        IntentExtras.setupOverScroll(binding3.recyclerView, requireContext(), dpToPx(56), new DispatchAction(11, this), new ViewClickHandler(7, this));

        // get and fill data
        SpaceModuleVO spaceModuleVO = spaceModule;
        // With no module nothing below runs, so the root keeps its current visibility and the list
        // keeps its current contents.
        if (spaceModuleVO != null ) {
            // Gson returns null for null or empty JSON text, and the check below treats that the
            // same as an empty list.
            ArrayList dayCurationData = (ArrayList) new Gson().fromJson(spaceModuleVO.getData(), new TypeToken<ArrayList<SpaceSuperLinkVO>>() {}.getType());

            if (dayCurationData != null && !dayCurationData.isEmpty()) {
                OverscrollIndicatorBinding binding5 = (OverscrollIndicatorBinding) binding;
                Intrinsics.checkNotNull(binding5);
                View view2 = binding5.rootView;
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                view2.setVisibility(View.VISIBLE);
                // Clearing first makes a repeat call replace the items instead of appending: 3 old
                // items plus 2 parsed ones leave 2, not 5.
                this.curationItems.clear();
                this.curationItems.addAll(dayCurationData);
                OverscrollIndicatorBinding binding6 = (OverscrollIndicatorBinding) binding;
                Intrinsics.checkNotNull(binding6);
                RecyclerView.Adapter adapter = binding6.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                OverscrollIndicatorBinding binding4 = (OverscrollIndicatorBinding) binding;
                Intrinsics.checkNotNull(binding4);
                View root = binding4.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final CartTitleBinding getBinding() {
        // Returns the title binding held in the included field of the module binding; checkNotNull
        // throws if binding is null.
        OverscrollIndicatorBinding binding2 = (OverscrollIndicatorBinding) binding;
        Intrinsics.checkNotNull(binding2);
        return (CartTitleBinding) binding2.included;
    }

    @Override
    public final void setupContent() {
        openEdit();
    }

}
