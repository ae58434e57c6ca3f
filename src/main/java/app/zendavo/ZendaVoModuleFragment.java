/*
 * Space module fragment that shows a horizontal list of WorkspaceContainerVO items parsed from the
 * module's JSON data. Its layout comes from ZendaVoModuleInflater. Once the view is created, it
 * sets up the adapter and overscroll, then parses spaceModule data into the shared items list. The
 * whole module is hidden when there is nothing to show.
 */
package app.zendavo;

import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.WorkspaceContainerVO;

import app.actions.ClickActionHandler;
import app.actions.TaskDispatcher;
import app.binding.CartTitleBinding;
import app.binding.FragmentZendaVoModuleBinding;
import app.navigation2.IntentExtras;
import app.ui.MultiTypeAdapter;
import app.ui.module.ItemFactory;
import ui.space.SpaceModuleFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;


import kotlin.jvm.internal.Intrinsics;

public class ZendaVoModuleFragment extends SpaceModuleFragment {
    public final ArrayList items;

    public ZendaVoModuleFragment() {
        super(ZendaVoModuleInflater.INSTANCE);
        // The same list instance is handed to the adapter, so later changes only need a notify
        // call.
        this.items = new ArrayList<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindHeader();
        ((FragmentZendaVoModuleBinding) this.binding).rvContent.setAdapter(new MultiTypeAdapter(this.items, new ItemFactory(8)));
        // Overscroll uses a threshold of dpToPx(56) plus two callbacks bound to this fragment.
        IntentExtras.setupOverScroll(((FragmentZendaVoModuleBinding) this.binding).rvContent, requireContext(), dpToPx(56), new TaskDispatcher(5, this), new ClickActionHandler(13, this));
        SpaceModuleVO spaceModuleVO = this.spaceModule;
        if (spaceModuleVO == null) {
            return;
        }
        // Gson parses the JSON string into a list of WorkspaceContainerVO. Malformed JSON makes
        // fromJson throw.
        Collection curations = (ArrayList) new Gson().fromJson(spaceModuleVO.getData(), new TypeToken<ArrayList<WorkspaceContainerVO>>() {}.getType());
        // A non-empty result replaces the items and shows the module. A null or empty result falls
        // through and hides it.
        if (curations != null && !curations.isEmpty()) {
            View rootView = ((FragmentZendaVoModuleBinding) this.binding).root;
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            rootView.setVisibility(View.VISIBLE);
            this.items.clear();
            this.items.addAll(curations);
            RecyclerView.Adapter adapter = ((FragmentZendaVoModuleBinding) this.binding).rvContent.getAdapter();
            // The adapter was set earlier in this method, so the null check is only a guard.
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Reached when the parsed list is null or empty; hiding the root removes the whole module
        // from view.
        View rootView = ((FragmentZendaVoModuleBinding) this.binding).root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        rootView.setVisibility(View.GONE);
    }

    @Override
    public final CartTitleBinding getBinding() {
        return ((FragmentZendaVoModuleBinding) this.binding).layoutCartTitle;
    }

    @Override
    public final void setupContent() {
        // Content setup here just opens the detail view.
        openDetail();
    }
}
