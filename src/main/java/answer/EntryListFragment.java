/*
 * Shows a list in a recycler view whose layout comes from EntryModuleInflater.INSTANCE, which is
 * passed to the superclass. dataList is the single list the adapter is built on.
 * onSaveInstanceState hands a non-empty list to putMemory with the tag "data". Given a saved
 * bundle, onViewCreated reads StaticStore.cache under the scope key plus ":data" and copies any
 * list found there into dataList before it sets the adapter.
 */
package answer;

import android.os.Bundle;
import android.view.View;

import com.norrenex.app.StaticStore;

import callbacks.ItemWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.binding.CartTitleBinding;
import app.binding.CoordinatorRecyclerBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.MultiTypeAdapter;

import ui.space.SpaceModuleFragment;

public class EntryListFragment extends SpaceModuleFragment {
    public final ArrayList dataList = new ArrayList<>();

    @Override
    public final void setupContent() {}

    public EntryListFragment() {
        super(EntryModuleInflater.INSTANCE);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // An empty list is not stored, so nothing is written for a fragment with no entries.
        if (!dataList.isEmpty()) putMemory(dataList, "data");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList list = dataList;
        // Only a recreated fragment restores, into an empty dataList: a view made again for the
        // same instance keeps its list. A missing entry leaves it unchanged
        if (bundle != null) {
            // Restore the list kept in the in-memory store under this fragment's key
            LinkedHashMap memory = StaticStore.cache;
            // For a scope key "s1" the lookup key is "s1:data".
            String key = getScopeKey().concat(":data");
            Object stored = StaticStore.cache.get(key);
            ArrayList restored;
            if (stored == null) {
                restored = null;
            } else {
                restored = (ArrayList) stored;
            }
            if (restored != null && list.isEmpty()) list.addAll(restored);
        }
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((CoordinatorRecyclerBinding) binding).recyclerView.setAdapter(new MultiTypeAdapter(list, new ItemWrapper(8)));
    }

    /**
     * Returns null; onViewCreated instead casts the inherited binding field to
     * CoordinatorRecyclerBinding, the type EntryModuleInflater builds.
     */
    @Override
    public final CartTitleBinding getBinding() {
        return null;
    }
}
