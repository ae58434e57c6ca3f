/*
 * Shows a horizontal list of super-link entries, decoded from the space module's JSON data, under
 * a shared card title. After the base view setup it binds the header, then attaches a
 * MultiTypeAdapter over the items list, with rows built by ItemFactory type 0. It then wires the
 * overscroll handlers and either fills the list or hides the whole module when the data is empty.
 */
package app.ui.module;

import app.actions.ClickActionHandler;
import app.actions.TaskDispatcher;

import app.ui.MultiTypeAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;

import app.binding.CartTitleBinding;
import app.binding.FragmentTop10ModuleBinding;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import ui.space.SpaceModuleFragment;

import app.navigation2.IntentExtras;

public class Top10ModuleFragment extends SpaceModuleFragment {
    /**
     * Backs the adapter directly. It is cleared and refilled before notifyDataSetChanged, so the
     * adapter reads this same list.
     */
    public final ArrayList items = new ArrayList<>();

    public Top10ModuleFragment() {
        super(Top10ModuleInflater.INFLATER);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindHeader();
        ViewBinding viewBinding = binding;
        RecyclerView recyclerView = ((FragmentTop10ModuleBinding) viewBinding).rvContent;
        ItemFactory itemFactory = new ItemFactory(0);
        ArrayList list = items;
        recyclerView.setAdapter(new MultiTypeAdapter(list, itemFactory));
        ViewBinding viewBinding2 = binding;
        // Overscroll uses 56 dp converted to pixels, together with TaskDispatcher kind 1 and
        // ClickActionHandler kind 2, both bound to this fragment.
        IntentExtras.setupOverScroll(((FragmentTop10ModuleBinding) viewBinding2).rvContent, requireContext(), dpToPx(56),
                new TaskDispatcher(1, this), new ClickActionHandler(2, this));
        SpaceModuleVO spaceModuleVO = spaceModule;
        if (spaceModuleVO != null) {
            // Gson decodes the data string into a list of SpaceSuperLinkVO. A null or empty string
            // decodes to null, which the next check treats as empty.
            Collection collection = (ArrayList) new Gson()
                    .fromJson(spaceModuleVO.getData(), new TypeToken<ArrayList<SpaceSuperLinkVO>>() {}.getType());
            // Hides the whole module when it has no entries
            if (collection == null || collection.isEmpty()) {
                ViewBinding viewBinding3 = binding;
                View root = ((FragmentTop10ModuleBinding) viewBinding3).rootView;
                root.setVisibility(View.GONE);
                return;
            }
            ViewBinding viewBinding3 = binding;
            View root = ((FragmentTop10ModuleBinding) viewBinding3).rootView;
            root.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(collection);
            ViewBinding viewBinding4 = binding;
            RecyclerView.Adapter adapter = ((FragmentTop10ModuleBinding) viewBinding4).rvContent.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final CartTitleBinding getBinding() {
        ViewBinding viewBinding = binding;
        // Gives the base class the title binding nested inside this module's layout.
        return ((FragmentTop10ModuleBinding) viewBinding).layoutCartTitle;
    }

    @Override
    public final void setupContent() {
        // Content setup is delegated to openEdit from the base class.
        openEdit();
    }
}
