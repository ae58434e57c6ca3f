/*
 * Shows a space module's authors in a horizontal overscroll list. The base fragment builds the
 * OverscrollListBinding through PathfinderModuleInflater. onViewCreated then binds the header,
 * attaches a MultiTypeAdapter over items and decodes the module's JSON data into SpaceAuthorVO
 * entries, then either hides the module or refills the list. setupContent opens a
 * PathfinderListFragment when the module reports more entries.
 */
package pathfinder;

import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartTitleBinding;
import app.binding.OverscrollListBinding;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.SpaceAuthorVO;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;

import app.dialog.ActionClickHandler;

import com.google.gson.Gson;

import app.account.login.DispatchAction;

import app.navigation2.IntentExtras;

import ui.space.SpaceModuleFragment;

import app.ui.MultiTypeAdapter;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public class PathfinderModuleFragment extends SpaceModuleFragment {
    /**
     * Shared with the adapter and replaced in full each time module data is decoded.
     */
    public final ArrayList items = new ArrayList();

    public PathfinderModuleFragment() {
        // The inflater singleton decides the binding type, which is why this.binding is later cast
        // to OverscrollListBinding.
        super(PathfinderModuleInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding moduleBinding = this.binding;
        SpaceModuleVO spaceModuleVO = this.spaceModule;
        // Without a module nothing is bound, and the recycler gets no adapter.
        if (spaceModuleVO != null) {
            bindHeader();
            ((OverscrollListBinding) moduleBinding).recyclerView.setAdapter(new MultiTypeAdapter(this.items, new ActionClickHandler(21, spaceModuleVO)));
            // The overscroll threshold is 56 dp converted to pixels, and both callbacks wrap this
            // fragment.
            IntentExtras.setupOverScroll(((OverscrollListBinding) moduleBinding).recyclerView, requireContext(), dpToPx(56), new DispatchAction(2, this), new ActionClickHandler(22, this));
            SpaceModuleVO currentModule = this.spaceModule;
            if (currentModule != null) {
                // Gson returns null for null or empty data, so both that case and an empty array
                // hide the whole module below.
                Collection collection = (ArrayList) new Gson().fromJson(currentModule.getData(), new TypeToken<ArrayList<SpaceAuthorVO>>() {}.getType());
                if (collection == null || collection.isEmpty()) {
                    ((OverscrollListBinding) moduleBinding).rootView.setVisibility(View.GONE);
                    return;
                }
                ((OverscrollListBinding) moduleBinding).rootView.setVisibility(View.VISIBLE);
                // Clearing before addAll keeps a re-created view from showing the previous entries
                // twice.
                this.items.clear();
                this.items.addAll(collection);
                RecyclerView.Adapter adapter = ((OverscrollListBinding) moduleBinding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final CartTitleBinding getBinding() {
        ViewBinding moduleBinding = this.binding;
        // Exposes only the nested title-bar binding to the base fragment, not the whole module
        // binding.
        return ((OverscrollListBinding) moduleBinding).indicatorBinding;
    }

    @Override
    public final void setupContent() {
        SpaceModuleVO spaceModuleVO = this.spaceModule;
        // Opens the full list only when the module says more entries exist; otherwise this does
        // nothing.
        if (spaceModuleVO != null && spaceModuleVO.getHasMore()) {
            PathfinderListFragment pathfinderListFragment = new PathfinderListFragment();
            SpaceModuleInfoVO info = spaceModuleVO.toInfo();
            Intrinsics.checkNotNullParameter(info, "moduleInfoVO");
            pathfinderListFragment.moduleInfo = info;
            boolean active = HomeActivity.instance != null;
            HomeNavigator.showFragment(pathfinderListFragment, false);
        }
    }
}
