/*
 * Abstract list of notes inside a space module; subclasses supply the page requests and may
 * override the title. It shares the universal-content layout and lets SelectableListFragment run
 * paging, refresh and empty state through these hooks. A lazily built FilterHeaderItem, made from
 * listOptions by SpaceListLambda, sits in the list, and its callbacks write back into listOptions
 * or trigger refreshData. moduleInfo is saved with putMemory when state is saved and read back
 * from StaticStore.cache in onViewCreated, which also resets listOptions and fetches data only on
 * a fresh start.
 */
package app.space2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewUtils;

import app.state.EmptyStateConfig;

import kotlin.math.MathKt;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;
import app.holder.Bounds;
import app.holder.ItemList;
import app.ui.card.ContentItem;
import app.ui.card.FilterHeaderItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.ShelfViewHolder;
import app.ui.container.MoveToContainerArgs;

import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.space.SpaceNoteListOptions;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public abstract class BaseSpaceNoteListFragment extends SelectableListFragment {
    /**
     * Built on first access by SpaceListLambda kind 1, so the header takes the filter tags and
     * card types of whichever listOptions object exists at that moment; its unread callbacks read
     * the field again on each call.
     */
    public final Lazy listAdapter$delegate = LazyKt.lazy(new SpaceListLambda(this, 1));
    /**
     * Replaced with a fresh object on every onViewCreated, so filter choices don't survive view
     * recreation.
     */
    public SpaceNoteListOptions listOptions = new SpaceNoteListOptions();
    /**
     * Null until assigned or restored; then the title is empty and the author subclass returns
     * null pages.
     */
    public SpaceModuleInfoVO moduleInfo;
    /**
     * One selection-state object per fragment, returned by getSelectionState.
     */
    public final MoveToContainerArgs selectionState = new MoveToContainerArgs(false, null, null, 24);

    public BaseSpaceNoteListFragment() {
        super(SpaceNoteBindingInflater.INSTANCE);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = (RecyclerView) ((FragmentUniversalContentBinding) viewBinding).layoutContent.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        return recyclerView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        View recyclerView = getRecyclerView();
        int top = insets.top;
        recyclerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_height) + top, 0, MathKt.roundToInt(dpToPx(50)) + insets.bottom);
        super.onApplyWindowInsets(view, windowInsets);
        return windowInsets;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((FragmentUniversalContentBinding) viewBinding).layoutContent.srl;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "srl");
        return swipeRefreshLayout;
    }

    @Override
    public final MoveToContainerArgs getSelectionState() {
        return this.selectionState;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // moduleInfo goes to memory rather than into the bundle; onViewCreated reads it from
        // StaticStore.cache under getScopeKey() plus ":moduleInfo", so the two names must stay in
        // step, and a null moduleInfo stores nothing.
        super.onSaveInstanceState(outState);
        SpaceModuleInfoVO spaceModuleInfoVO = this.moduleInfo;
        if (spaceModuleInfoVO != null) {
            putMemory(spaceModuleInfoVO, "moduleInfo");
        }
    }

    public String getTitleText() {
        String title;
        SpaceModuleInfoVO spaceModuleInfoVO = this.moduleInfo;
        // Falls back to an empty string when there is no module or it has no title.
        return (spaceModuleInfoVO == null || (title = spaceModuleInfoVO.getTitle()) == null) ? "" : title;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Lazy lazyDispatcher = this.listAdapter$delegate;
        String emptyTitle = getString(R.string.empty_title);
        EmptyStateConfig emptyStateConfig = this.emptyState;
        emptyStateConfig.title = emptyTitle;
        emptyStateConfig.description = null;
        emptyStateConfig.iconRes = R.drawable.ic_empty_120;
        super.onViewCreated(view, bundle);
        // Restore path: moduleInfo is looked up by key, e.g. scope key "s1" gives "s1:moduleInfo",
        // and a missing entry leaves it null.
        if (bundle != null) {
            LinkedHashMap memory = StaticStore.cache;
            String key = getScopeKey().concat(":moduleInfo");
            Object stored = memory.get(key);
            this.moduleInfo = stored != null ? (SpaceModuleInfoVO) stored : null;
            // Replace the restored header item with the current instance.
            ArrayList list = this.items;
            int size = list.size();
            int i = 0;
            // Finds the first FilterHeaderItem and swaps in the lazy header; this forces the
            // header to be built here, before listOptions is replaced below, so it then holds tags
            // and card types from the previous options object.
            while (true) {
                if (i >= size) {
                    i = -1;
                    break;
                } else if (!(list.get(i) instanceof FilterHeaderItem)) {
                    i++;
                } else {
                    break;
                }
            }
            if (i > -1) {
                this.items.set(i, (FilterHeaderItem) lazyDispatcher.getValue());
            }
        }
        // Done after the restore step and before the header title is set, on every view creation.
        this.listOptions = new SpaceNoteListOptions();
        FilterHeaderItem filterHeaderItem = (FilterHeaderItem) lazyDispatcher.getValue();
        // Subclass override; the author subclass throws here if author was never assigned.
        String title = getTitleText();
        filterHeaderItem.getClass();
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        filterHeaderItem.title = title;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding selectionBarBinding = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;
        ViewUtils.gone(selectionBarBinding.topRightIcon);
        ViewUtils.gone(selectionBarBinding.topRightIcon2);
        // The back icon leaves the screen through SpaceFilterLambda kind 0.
        ViewUtils.onClick(selectionBarBinding.backIcon, new SpaceFilterLambda(this, 0));
        ViewUtils.gone((LinearLayout) selectionBarBinding.selectionTopBar);
        // Tapping the placeholder smooth-scrolls the list to the top through SpaceClickListener
        // kind 0.
        selectionBarBinding.placeholder.setOnClickListener(new SpaceClickListener(0, this));
        // Only a fresh creation fetches; a restored list keeps its restored items.
        if (bundle == null) {
            refreshData();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        // Each row holder gets SpaceListLambda kind 0, which calls refreshData.
        return new ShelfViewHolder(view, new SpaceListLambda(this, 0));
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Unlike the other accessors, the returned binding isn't checked for null.
        return ((FragmentUniversalContentBinding) viewBinding).layoutBottomSelectionBar;
    }

    @Override
    public final boolean isReadOnly() {
        // The list counts as read-only exactly when the options are in compact mode.
        return this.listOptions.isCompactMode();
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        EmptyStateBinding2 emptyStateBinding2 = ((FragmentUniversalContentBinding) viewBinding).layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(emptyStateBinding2, "layoutEmpty");
        return emptyStateBinding2;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_with_filter_header;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding selectionBarBinding = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(selectionBarBinding, "layoutToolbar");
        return selectionBarBinding;
    }

    @Override
    public final ArrayList getActionGroups(ContentItem contentItem) {
        // Items that aren't ContainerItemVO get no action groups.
        if (!(contentItem instanceof ContainerItemVO)) {
            return null;
        }
        // getOneself false or null means another user's note, which gets one group holding only
        // the collect-to action; only Boolean.TRUE falls through to the base groups.
        if (!Intrinsics.areEqual(((ContainerItemVO) contentItem).getOneself(), Boolean.TRUE)) {
            return CollectionsKt.arrayListOf(new ItemList[]{new ItemList(CollectionsKt.arrayListOf(new Bounds[]{new Bounds(R.id.actionCollectTo, R.drawable.ic_action_temp_storage_24, R.string.collect_to, 24)}))});
        }
        return super.getActionGroups(contentItem);
    }

    @Override
    public final ContentItem getFooterItem() {
        // The first call here creates the lazy header if onViewCreated hasn't already.
        return (FilterHeaderItem) this.listAdapter$delegate.getValue();
    }
}
