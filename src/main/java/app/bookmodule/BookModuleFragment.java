/*
 * Shows a space module's list of book links. The module's JSON data is parsed into
 * SpaceSuperLinkVO items and shown in a RecyclerView through a MultiTypeAdapter. The whole module
 * root is hidden when the list is null or empty. The superclass gets
 * BookModuleBindingInflater.INSTANCE, and every read of `binding` here casts it to
 * LinearRecyclerTextBinding, so the two must produce the same type. onViewCreated calls super and
 * bindHeader before it touches the binding, then wires the "view all" click, the adapter and the
 * data in that order.
 */
package app.bookmodule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrenex.app.model.space.SpaceModuleVO;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.answer.SpaceSuperLinkVO;

import java.util.ArrayList;

import app.binding.CartTitleBinding;
import app.binding.LinearRecyclerTextBinding;
import app.dialog.ActionClickHandler;
import app.ui.MultiTypeAdapter;
import app.ui.module.ItemFactory;
import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.space.SpaceModuleFragment;

public class BookModuleFragment extends SpaceModuleFragment {

    /**
     * The same list object is given to the MultiTypeAdapter and is later cleared and refilled in
     * place, followed by notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList<>();

    public BookModuleFragment() {
        super(BookModuleBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        bindHeader();

        LinearRecyclerTextBinding BookModuleBinding = (LinearRecyclerTextBinding) binding;
        assert BookModuleBinding != null;
        // The "view all books" text view gets an ActionClickHandler built with code 4 and this
        // fragment.
        ViewUtils.setOnClick(BookModuleBinding.textView, new ActionClickHandler(4, this));

        LinearRecyclerTextBinding bindingExist = (LinearRecyclerTextBinding) binding;
        assert bindingExist != null;
        RecyclerView recyclerView = bindingExist.recyclerView;
        ItemFactory bookModuleItemFactory = new ItemFactory(22);
        ArrayList bookModuleItems = (ArrayList) items;
        MultiTypeAdapter adapter = new MultiTypeAdapter(bookModuleItems, bookModuleItemFactory);
        recyclerView.setAdapter(adapter);

        SpaceModuleVO spaceModule = this.spaceModule;

        // With no spaceModule, nothing is parsed, the list stays empty and the root keeps its
        // current visibility.
        if (spaceModule != null) {
            final ArrayList moduleData;
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type ArrayList<SpaceSuperLinkVO>,
            // so Gson builds each element as a SpaceSuperLinkVO rather than as a generic map.
            TypeToken<ArrayList<SpaceSuperLinkVO>> typeToken = new TypeToken<ArrayList<SpaceSuperLinkVO>>() {};
            // Gson returns null for null or empty JSON, which the check below handles. Malformed
            // JSON throws and is not caught here.
            moduleData = (ArrayList) gson.fromJson(spaceModule.getData(), typeToken.getType());
            // With no books the whole module is set GONE, so it takes no space.
            if (moduleData == null || moduleData.isEmpty()) {
                LinearRecyclerTextBinding hiddenBinding = (LinearRecyclerTextBinding) binding;
                assert hiddenBinding != null;
                View hiddenRoot = hiddenBinding.root;
                Intrinsics.checkNotNullExpressionValue(hiddenRoot, "getRoot(...)");
                hiddenRoot.setVisibility(View.GONE);
                return;
            }
            LinearRecyclerTextBinding shownBinding = (LinearRecyclerTextBinding) binding;
            assert shownBinding != null;
            View shownRoot = shownBinding.root;
            Intrinsics.checkNotNullExpressionValue(shownRoot, "getRoot(...)");
            // Set VISIBLE again in case an earlier call hid it.
            shownRoot.setVisibility(View.VISIBLE);
            // Clearing first makes a repeat call replace the list rather than append to it: 3 old
            // items and 2 new ones leave 2, not 5.
            bookModuleItems.clear();
            bookModuleItems.addAll(moduleData);
            LinearRecyclerTextBinding listBinding = (LinearRecyclerTextBinding) binding;
            assert listBinding != null;
            RecyclerView.Adapter listAdapter = listBinding.recyclerView.getAdapter();
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Returns only the nested cart title binding, not the whole layout binding. The assert is
     * checked only when assertions are enabled; otherwise a null binding fails with
     * NullPointerException on the field access.
     */
    @Override
    public final CartTitleBinding getBinding() {
        LinearRecyclerTextBinding BookModuleBinding = (LinearRecyclerTextBinding) binding;
        assert BookModuleBinding != null;

        return BookModuleBinding.indicatorBinding;
    }

    /**
     * Content setup is handed to the inherited openEdit.
     */
    @Override
    public final void setupContent() {
        openEdit();
    }
}
