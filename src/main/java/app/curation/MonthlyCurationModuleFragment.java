/*
 * Shows one workspace module as a horizontal list of WorkspaceContainerVO cards, whose content
 * arrives as JSON in the module's data. The fragment passes its view-binding inflater to the base
 * class. In onViewCreated it wires the header, the adapter and over-scroll, then parses the JSON.
 * It then either hides the whole module or swaps the parsed items into the list the adapter reads.
 */
package app.curation;

import app.actions.TaskDispatcher;
import app.binding.CartTitleBinding;
import app.binding.FragmentMonthlyCurationModuleBinding;
import app.dialog.ActionClickHandler;
import app.home.ui.HomeItemHandler;
import app.navigation2.IntentExtras;
import app.ui.MultiTypeAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.WorkspaceContainerVO;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;


import kotlin.jvm.internal.Intrinsics;

import ui.space.SpaceModuleFragment;

public class MonthlyCurationModuleFragment extends SpaceModuleFragment {

    /**
     * The adapter is given this same list instance, so the list is only cleared and refilled,
     * never replaced; a new list would leave the adapter showing stale data.
     */
    public final ArrayList moduleItems = new ArrayList<>();

    public MonthlyCurationModuleFragment() {
        // The inflater passed up matches the FragmentMonthlyCurationModuleBinding type that every
        // method here casts this.binding to.
        super(MonthlyCurationModuleInflater.INFLATER);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first because this.binding is dereferenced right after, and checkNotNull
        // throws if it is still null.
        super.onViewCreated(view, savedInstanceState);
        bindHeader();
        MultiTypeAdapter adapter2 = new MultiTypeAdapter(this.moduleItems, new HomeItemHandler(1));
        FragmentMonthlyCurationModuleBinding binding = (FragmentMonthlyCurationModuleBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rvContent.setAdapter(adapter2);
        FragmentMonthlyCurationModuleBinding binding3 = (FragmentMonthlyCurationModuleBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        // Over-scroll on the list is set up with a 56 dp distance and two callbacks that each
        // receive this fragment.
        IntentExtras.setupOverScroll(binding3.rvContent, requireContext(), dpToPx(56), new TaskDispatcher(27, this), new ActionClickHandler(17, this));
        SpaceModuleVO vo = this.spaceModule;
        // With no spaceModule set, nothing is parsed and the list keeps what it holds, which is
        // empty on first creation.
        if (vo != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // WorkspaceContainerVO elements; Gson returns null for a null or empty JSON string,
            // which the next check treats as no data.
            Collection collection = (ArrayList) new Gson().fromJson(vo.getData(), new TypeToken<ArrayList<WorkspaceContainerVO>>() {}.getType());
            // Null or empty data hides the whole module and leaves the current
            // items untouched.
            if (collection == null || collection.isEmpty()) {
                FragmentMonthlyCurationModuleBinding binding4 = (FragmentMonthlyCurationModuleBinding) this.binding;
                Intrinsics.checkNotNull(binding4);
                View root = binding4.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                return;
            }
            FragmentMonthlyCurationModuleBinding binding5 = (FragmentMonthlyCurationModuleBinding) this.binding;
            Intrinsics.checkNotNull(binding5);
            View root2 = binding5.root;
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            // This restores a module that was hidden earlier.
            root2.setVisibility(View.VISIBLE);
            this.moduleItems.clear();
            this.moduleItems.addAll(collection);
            FragmentMonthlyCurationModuleBinding binding6 = (FragmentMonthlyCurationModuleBinding) this.binding;
            Intrinsics.checkNotNull(binding6);
            // notifyDataSetChanged is used because the whole list was replaced; if no adapter is
            // set, the refresh is skipped.
            RecyclerView.Adapter adapter = binding6.rvContent.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final CartTitleBinding getBinding() {
        FragmentMonthlyCurationModuleBinding binding = (FragmentMonthlyCurationModuleBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.cartTitle;
    }

    @Override
    public final void setupContent() {
        // Content setup for this module only delegates to the inherited openDetail.
        openDetail();
    }
}
