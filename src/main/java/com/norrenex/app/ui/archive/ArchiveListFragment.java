/*
 * Shows archived items in a paged, selectable list. listOptions supplies the sort and filter
 * values to ArchiveApi.getArchiveList, and the response goes through ResultHelper before being
 * cast to a PagingDataVO. onViewCreated loads the options, titles the shared header item, wires
 * the toolbar and the four-option bottom bar, and starts the first load only when there is no
 * saved state. changeSort edits the options and reloads, and an EventBus handler asks for one
 * matching row to be refreshed. Every page load reads listOptions, so it depends on onViewCreated
 * having run first.
 */
package com.norrenex.app.ui.archive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.FragmentRefreshAction;

import app.api.ArchiveApi;

import app.archive.callbacks.ArchiveListActions;
import app.archive.callbacks.ArchiveMenuActions;
import app.archive.callbacks.ClickListener;
import app.archive.callbacks.DependencyProvider;
import app.archive.callbacks.FragmentUniversalContentInflater;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.list_option.ArchiveListOptions;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import shared.DrawableBuilder;
import events.ItemWrapper;

import app.ui.container.MoveToContainerArgs;

import app.binding.ActionItemBinding;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;

import kotlin.math.MathKt;

import app.state.EmptyStateConfig;

import views.ViewUtils;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;

import app.ui.card.ContentItem;
import app.ui.card.FilterHeaderItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.ShelfViewHolder;

import androidx.core.view.WindowInsetsCompat;

import app.navigation2.ResultHelper;

import app.library.ListParameterStore;
import kotlin.LazyKt;
import org.greenrobot.eventbus.Subscribe;


/**
 * Archived items list with selection mode. List options are loaded in onViewCreated and saved in onStop through
 * ListParameterStore.
 */
public final class ArchiveListFragment extends SelectableListFragment {
    /**
     * Null until onViewCreated assigns it. changeSort, onStop, isCompactMode and both page loaders dereference it,
     * so they must run after onViewCreated.
     */
    public ArchiveListOptions listOptions;
    /**
     * Lazy built from DependencyProvider(0). Both page loaders cast its value to ArchiveApi, so it
     * is created on the first load.
     */
    public final Lazy listViewModel;
    /**
     * Lazy built from ArchiveListActions(this, 8). setSelectMode and onViewCreated both cast its
     * value to FilterHeaderItem and rewrite its title.
     */
    public final Lazy headerViewModel;
    public final ListParameterStore optionsStore;
    /**
     * Built once in the constructor, so getSelectionState returns the same instance on every call.
     */
    public final MoveToContainerArgs selectionConfig;

    /**
     * Both Lazy fields only store their factories here; nothing runs until the first getValue,
     * after the fragment exists.
     */
    public ArchiveListFragment() {
        super(FragmentUniversalContentInflater.INFLATER);
        this.listViewModel = LazyKt.lazy(new DependencyProvider(0));
        this.headerViewModel = LazyKt.lazy(new ArchiveListActions(this, 8));
        this.optionsStore = ListParameterStore.INSTANCE;
        this.selectionConfig = new MoveToContainerArgs(true, null, null, 24);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // Reads through the view binding, so it is only usable while the binding is set.
        RecyclerView recyclerView = (RecyclerView) ((FragmentUniversalContentBinding) this.binding).layoutContent.rv;
        return recyclerView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Mask 7 is statusBars | navigationBars | captionBar (1 | 2 | 4), the combined system
        // bars, so the padding clears all of them.
        Insets barInsets = windowInsetsCompat.getInsets(7);
        RecyclerView recyclerView = getRecyclerView();
        // Top padding is the toolbar height plus barInsets.top; bottom padding is 50dp plus
        // barInsets.bottom. Example: a 168px toolbar and b of 72px give 240px at the top. At 3x density
        // the bottom is 150px plus d.
        recyclerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_height) + barInsets.top, 0, MathKt.roundToInt(dpToPx(50)) + barInsets.bottom);
        // The insets are returned as given, not consumed, after the base class has also handled
        // them.
        super.onApplyWindowInsets(view, windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((FragmentUniversalContentBinding) this.binding).layoutContent.srl;
        return swipeRefreshLayout;
    }

    @Override
    public final void setSelectMode(boolean enabled) {
        // The header title becomes the read_archive string whether select mode is turned on or
        // off, and it stays that way until onViewCreated sets it again.
        FilterHeaderItem filterHeaderItem = (FilterHeaderItem) this.headerViewModel.getValue();
        String title = getString(R.string.read_archive);
        filterHeaderItem.title = title;
        super.setSelectMode(enabled);
    }

    @Override
    public final MoveToContainerArgs getSelectionState() {
        return this.selectionConfig;
    }

    /**
     * Picking the current key flips its direction, and picking another key starts that key at
     * Desc. Example: sorted by key A Desc, changeSort(A) gives A Asc, then changeSort(B) gives B
     * Desc. The direction is set before sortBy changes because the test compares against the old
     * key. refreshData then reloads with the new options.
     */
    public final void changeSort(SortBy sortBy) {
        BaseListOptions baseListOptions = this.listOptions;
        if (baseListOptions.getSortBy() == sortBy) {
            BaseListOptions baseListOptions2 = this.listOptions;
            baseListOptions2.setSort(baseListOptions2.getSort().reverse());
        } else {
            BaseListOptions baseListOptions3 = this.listOptions;
            baseListOptions3.setSort(Sort.Desc);
        }
        BaseListOptions baseListOptions4 = this.listOptions;
        baseListOptions4.setSortBy(sortBy);
        refreshData();
    }

    @Override
    public final void onStop() {
        ArchiveListOptions archiveListOptions = this.listOptions;
        // Saves the current options so that the next onViewCreated loads them.
        ListParameterStore.save(archiveListOptions, null);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        EmptyStateConfig emptyStateConfig = this.emptyState;
        emptyStateConfig.title = getString(R.string.archived_empty_title);
        emptyStateConfig.description = getString(R.string.archived_empty_desc);
        emptyStateConfig.iconRes = R.drawable.ic_empty7_120;
        super.onViewCreated(view, bundle);
        // Loaded with a null key. Anything that is not an ArchiveListOptions, including null,
        // falls back to a new ArchiveListOptions, so listOptions is never null after this.
        Object loaded = ListParameterStore.load(null, ArchiveListOptions.class);
        ArchiveListOptions archiveListOptions = loaded instanceof ArchiveListOptions ? (ArchiveListOptions) loaded : null;
        if (archiveListOptions == null) {
            archiveListOptions = new ArchiveListOptions();
        }
        this.listOptions = archiveListOptions;
        Lazy lazyDispatcher = this.headerViewModel;
        FilterHeaderItem filterHeaderItem = (FilterHeaderItem) lazyDispatcher.getValue();
        // On every view creation the header title is reset to the archived string, replacing any
        // read_archive title set by setSelectMode.
        String title = getString(R.string.archived);
        filterHeaderItem.title = title;
        if (bundle != null) {
            // Put the current header item back in place of the restored one.
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            int i = 0;
            // Linear search for the first FilterHeaderItem; i ends at -1 when none exists. For
            // example, an empty list skips the loop and leaves nothing to replace. Only that first
            // match is swapped.
            while (true) {
                if (i >= size) {
                    i = -1;
                    break;
                }
                if (!(((ContentItem) arrayList.get(i)) instanceof FilterHeaderItem)) {
                    i++;
                } else {
                    break;
                }
            }
            if (i > -1) {
                arrayList.set(i, (FilterHeaderItem) lazyDispatcher.getValue());
            }
        }
        // The second right icon shows search and the first shows more. Together with the back icon
        // they get ArchiveMenuActions codes 2, 3 and 4, and the bottom-bar options below get codes
        // 5 to 8 in order.
        SelectionBarBinding bind = ((FragmentUniversalContentBinding) this.binding).layoutToolbar;
        ImageView imageView = bind.topRightIcon2;
        ImageView imageView2 = bind.topRightIcon;
        imageView2.setImageResource(R.drawable.ic_nav_more_40);
        imageView.setImageResource(R.drawable.ic_nav_search_40);
        ViewUtils.onClick(imageView, new ArchiveMenuActions(this, 2));
        ViewUtils.onClick(imageView2, new ArchiveMenuActions(this, 3));
        ViewUtils.onClick(bind.backIcon, new ArchiveMenuActions(this, 4));
        ViewUtils.setUpBar((LinearLayout) bind.selectionTopBar);
        // The toolbar placeholder gets its own ClickListener with code 0 instead of an
        // ArchiveMenuActions.
        bind.placeholder.setOnClickListener(new ClickListener(0, this));
        // Four bottom-bar options in order, labelled read_add_tag, add_to_collection, unarchive,
        // and a delete label taken from DrawableBuilder.getDeleteLabel rather than a string
        // resource.
        FourOptionBinding bind2 = ((FragmentUniversalContentBinding) this.binding).layoutBottomSelectionBar;
        MaterialCardView materialCardView = (MaterialCardView) bind2.rootView;
        ViewUtils.setUpBar(materialCardView);
        ActionItemBinding bind3 = (ActionItemBinding) bind2.option1;
        ActionItemBinding bind4 = (ActionItemBinding) bind2.option2;
        ActionItemBinding bind5 = (ActionItemBinding) bind2.option3;
        ActionItemBinding bind6 = (ActionItemBinding) bind2.option4;
        ((TextView) bind3.tvTitle).setText(R.string.read_add_tag);
        ((ImageView) bind3.ivIcon).setImageResource(R.drawable.ic_action_tag_24);
        ViewUtils.onClick((ConstraintLayout) bind3.rootView, new ArchiveMenuActions(this, 5));
        ((TextView) bind4.tvTitle).setText(R.string.add_to_collection);
        ((ImageView) bind4.ivIcon).setImageResource(R.drawable.ic_action_move_to_container);
        ViewUtils.onClick((ConstraintLayout) bind4.rootView, new ArchiveMenuActions(this, 6));
        ((TextView) bind5.tvTitle).setText(R.string.unarchive);
        ((ImageView) bind5.ivIcon).setImageResource(R.drawable.ic_action_unarchive_24);
        ViewUtils.onClick((ConstraintLayout) bind5.rootView, new ArchiveMenuActions(this, 7));
        ((TextView) bind6.tvTitle).setText(DrawableBuilder.getDeleteLabel());
        ((ImageView) bind6.ivIcon).setImageResource(R.drawable.ic_action_delete_24);
        ViewUtils.onClick((ConstraintLayout) bind6.rootView, new ArchiveMenuActions(this, 8));
        // With a saved-state bundle no load starts here. The list keeps the items it already
        // holds, and only the header is replaced above.
        if (bundle == null) {
            refreshData();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        // Each row holder gets a new ArchiveListActions with code 10 bound to this fragment.
        return new ShelfViewHolder(view, new ArchiveListActions(this, 10));
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        FourOptionBinding bind = ((FragmentUniversalContentBinding) this.binding).layoutBottomSelectionBar;
        return bind;
    }

    @Override
    public final boolean isReadOnly() {
        // Read-only state follows the compact-mode flag of the current options.
        BaseListOptions baseListOptions = this.listOptions;
        return baseListOptions.isCompactMode();
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        EmptyStateBinding2 bind = ((FragmentUniversalContentBinding) this.binding).layoutEmpty;
        return bind;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_with_filter_header;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        SelectionBarBinding bind = ((FragmentUniversalContentBinding) this.binding).layoutToolbar;
        return bind;
    }

    /**
     * EventBus handler that ignores events for the ARCHIVE container type. For other events it
     * finds the first ContainerItemVO whose id equals the event id, using Objects.equals so two
     * null ids match. It then runs a FragmentRefreshAction for that index through runIfAlive.
     * Example: items [header, A, B] and an event for B give index 2; no match gives -1 and nothing
     * runs.
     */
    @Subscribe
    public final void onEvent(ItemWrapper itemWrapper) {
        if (itemWrapper.containerType != ContainerType.ARCHIVE) {
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    i = -1;
                    break;
                }
                ContentItem contentItem = (ContentItem) arrayList.get(i);
                if ((contentItem instanceof ContainerItemVO) && Objects.equals(((ContainerItemVO) contentItem).getId(), itemWrapper.id)) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                ResultHelper.runIfAlive(this, new FragmentRefreshAction(this, i, 1));
            }
        }
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        // Always requests page 1 with 10 items, using the same sort and filter arguments as
        // loadPage. The response passes through parseResponse and then deliverToActivity with the
        // current activity before the cast.
        ArchiveApi archiveApi = (ArchiveApi) this.listViewModel.getValue();
        BaseListOptions baseListOptions = this.listOptions;
        SortBy sortBy = baseListOptions.getSortBy();
        BaseListOptions baseListOptions2 = this.listOptions;
        Sort sort = baseListOptions2.getSort();
        BaseListOptions baseListOptions3 = this.listOptions;
        Boolean filterUnread = baseListOptions3.getFilterUnread();
        BaseListOptions baseListOptions4 = this.listOptions;
        String filterTypeIdsToString = baseListOptions4.filterTypeIdsToString();
        BaseListOptions baseListOptions5 = this.listOptions;
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(archiveApi.getArchiveList(1, 10, sortBy, sort, filterUnread, filterTypeIdsToString, baseListOptions5.filterTagIdsToString())), getActivity());
    }

    @Override
    public final PagingDataVO loadPage(int page, int pageSize) {
        // Same call as getCurrentPage but with the caller's page and pageSize; for example
        // loadPage(3, 20) asks for the third page of 20 items under the current options.
        ArchiveApi archiveApi = (ArchiveApi) this.listViewModel.getValue();
        BaseListOptions baseListOptions = this.listOptions;
        SortBy sortBy = baseListOptions.getSortBy();
        BaseListOptions baseListOptions2 = this.listOptions;
        Sort sort = baseListOptions2.getSort();
        BaseListOptions baseListOptions3 = this.listOptions;
        Boolean filterUnread = baseListOptions3.getFilterUnread();
        BaseListOptions baseListOptions4 = this.listOptions;
        String filterTypeIdsToString = baseListOptions4.filterTypeIdsToString();
        BaseListOptions baseListOptions5 = this.listOptions;
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(archiveApi.getArchiveList(page, pageSize, sortBy, sort, filterUnread, filterTypeIdsToString, baseListOptions5.filterTagIdsToString())), getActivity());
    }

    @Override
    public final ContentItem getFooterItem() {
        // Returns the same FilterHeaderItem instance as the header, so title changes made in onViewCreated and
        // setSelectMode apply here too.
        return (FilterHeaderItem) this.headerViewModel.getValue();
    }
}
