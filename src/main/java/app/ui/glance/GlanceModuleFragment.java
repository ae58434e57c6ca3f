/*
 * Shows a horizontal list of glance cards for a space module. The binding comes from
 * GlanceModuleInflater, which is passed to the superclass. onViewCreated binds the header,
 * attaches a MultiTypeAdapter backed by the items list and sets up over-scroll on the recycler. It
 * then parses the module's JSON data with Gson into SpaceSuperRichTextVO objects. A null or empty
 * result hides the whole module. Otherwise the list contents are replaced and the adapter is
 * notified.
 */
package app.ui.glance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.TaskDispatcher;
import app.navigation2.IntentExtras;
import app.ui.MultiTypeAdapter;
import app.ui.module.ItemFactory;

import com.google.gson.Gson;
import app.binding.CartTitleBinding;
import app.binding.FragmentGlanceModuleBinding;
import com.norrenex.app.model.answer.SpaceSuperRichTextVO;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import ui.space.SpaceModuleFragment;

public class GlanceModuleFragment extends SpaceModuleFragment {
    /**
     * The adapter keeps a reference to this same list. The list must therefore be changed in place
     * with clear and addAll, not reassigned, or the adapter would go on showing the old contents.
     */
    public final ArrayList<SpaceSuperRichTextVO> items = new ArrayList<>();

    public GlanceModuleFragment() {
        super(GlanceModuleInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindHeader();
        RecyclerView recycler = ((FragmentGlanceModuleBinding) binding).recyclerView;
        ItemFactory itemFactory = new ItemFactory(28);
        ArrayList<SpaceSuperRichTextVO> list = items;
        recycler.setAdapter(new MultiTypeAdapter(list, itemFactory));
        IntentExtras.setupOverScroll(
                ((FragmentGlanceModuleBinding) binding).recyclerView,
                requireContext(),
                dpToPx(56),
                new TaskDispatcher(25, this),
                new ItemFactory(29)
        );
        // When no module was supplied, nothing is parsed and the root keeps its current
        // visibility.
        SpaceModuleVO vo = spaceModule;
        if (vo != null) {
            // The anonymous TypeToken subclass captures the full generic type, so Gson builds
            // SpaceSuperRichTextVO elements instead of generic maps. Gson returns null for null or
            // empty JSON, and the check below covers that case.
            Collection newData = (ArrayList) new Gson().fromJson(
                    vo.getData(),
                    new TypeToken<ArrayList<SpaceSuperRichTextVO>>() {}.getType()
            );
            if (newData == null || newData.isEmpty()) {
                View root = ((FragmentGlanceModuleBinding) binding).root;
                root.setVisibility(View.GONE);
                return;
            }
            // Visibility is set back to VISIBLE explicitly, in case an earlier pass had hidden it.
            View root = ((FragmentGlanceModuleBinding) binding).root;
            root.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(newData);
            // The adapter is read back from the recycler and checked for null before being
            // notified.
            RecyclerView.Adapter adapter = ((FragmentGlanceModuleBinding) binding).recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Gives the superclass the binding of the included header layout.
     */
    @Override
    public final CartTitleBinding getBinding() {
        return ((FragmentGlanceModuleBinding) binding).included;
    }

    /**
     * Left empty because all content setup happens in onViewCreated.
     */
    @Override
    public final void setupContent() {}
}
