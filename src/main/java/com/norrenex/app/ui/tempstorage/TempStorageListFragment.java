/*
 * Shows the temporary-storage items as a paged, selectable list fetched from a lazily created
 * TempStorageService. The query uses the sort, unread, type and tag filters held in options.
 * onViewCreated first sets up the empty state, whose action button is wired to a handler. It then
 * loads options from ListParameterStore, sets the header title and swaps the header back in after
 * recreation. Next it wires the toolbar and the four bottom-bar actions, and it refreshes only on
 * a first creation. An event handler finds the list position of an item by id and hands it to a
 * task, and onDestroyView saves options for the next view.
 */
package com.norrenex.app.ui.tempstorage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.TempStorageService;

import app.archive.callbacks.ClickListener;
import app.actions.ValueSupplier;
import app.binding.ActionItemBinding;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;
import app.library.ListParameterStore;
import app.navigation2.ResultHelper;
import app.ui.card.ContentItem;
import app.ui.card.FilterHeaderItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.ShelfViewHolder;
import app.ui.container.MoveToContainerArgs;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.list_option.TempStorageListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import kotlin.Lazy;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import events.ItemWrapper;
import shared.DrawableBuilder;
import tasks.FragmentIndexTask;
import tempstorage.callbacks.FragmentBindingInflater;
import tempstorage.callbacks.TempStorageMenuAction;
import tempstorage.callbacks.TempStorageOptionsAction;
import kotlin.math.MathKt;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.LazyKt;
import org.greenrobot.eventbus.Subscribe;

public final class TempStorageListFragment extends SelectableListFragment {

    /**
     * Null until onViewCreated loads it. isReadOnly, changeSortBy and both paging methods
     * dereference it, so they depend on that setup having run.
     */
    public TempStorageListOptions options;
    public final ListParameterStore optionsStore = ListParameterStore.INSTANCE;

    /**
     * Built on the first getValue() and cast to TempStorageService for every fetch.
     */
    public final Lazy contentRepository = LazyKt.lazy(new ValueSupplier(17));

    /**
     * One header instance, used as the footer item and retitled in onViewCreated and
     * setSelectMode.
     */
    public final Lazy titleHeader = LazyKt.lazy(new TempStorageMenuAction(this, 0));

    public final MoveToContainerArgs pageConfig = new MoveToContainerArgs(true, null, null, 24);

    public TempStorageListFragment() {
        super(FragmentBindingInflater.INSTANCE);
    }

    @Override
    public final MoveToContainerArgs getSelectionState() {
        return pageConfig;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View v, WindowInsetsCompat insets) {
        // 7 selects the system bars
        Insets systemBars = insets.getInsets(7);
        // Top padding is the status bar plus toolbar height. Bottom padding is 50dp plus the
        // navigation bar, so at density 2 with a 40px bottom inset it is 100 + 40 = 140px.
        getRecyclerView().setPadding(0, systemBars.top + getResources().getDimensionPixelSize(R.dimen.toolbar_height), 0, MathKt.roundToInt(dpToPx(50)) + systemBars.bottom);
        super.onApplyWindowInsets(v, insets);
        return insets;
    }

    @Override
    public final void setSelectMode(boolean selectMode) {
        ((FilterHeaderItem) titleHeader.getValue()).setTitle(getString(R.string.temp_storage));
        super.setSelectMode(selectMode);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Unlike a plain empty list, this empty state carries an action label and a
        // TempStorageMenuAction to run.
        emptyState.title = getString(R.string.tempstorage_empty_title);
        emptyState.description = getString(R.string.tempstorage_empty_desc);
        emptyState.iconRes = R.drawable.ic_empty2_120;
        emptyState.actionText = getString(R.string.share_save);
        emptyState.action = new TempStorageMenuAction(this, 7);

        super.onViewCreated(view, savedInstanceState);

        Object loadedOptions = optionsStore.load(null, TempStorageListOptions.class);
        // A stored value of any other type, or none, yields fresh default options.
        options = loadedOptions instanceof TempStorageListOptions ? (TempStorageListOptions) loadedOptions : new TempStorageListOptions();

        ((FilterHeaderItem) titleHeader.getValue()).setTitle(getString(R.string.temp_storage));

        if(savedInstanceState != null){
            // put this fragment's header back in place of the restored one
            ArrayList itemsClone = items;
            int index = -1;
            for (int i = 0; i < itemsClone.size(); i++) {
                if (itemsClone.get(i) instanceof FilterHeaderItem) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                itemsClone.set(index, (FilterHeaderItem) titleHeader.getValue());
            }
        }

        SelectionBarBinding toolbar = getPanelBinding();
        ImageView topRightIcon = toolbar.topRightIcon;
        ImageView topRightIcon2 = toolbar.topRightIcon2;

        topRightIcon.setImageResource(R.drawable.ic_nav_more_40);
        topRightIcon2.setImageResource(R.drawable.ic_nav_search_40);

        // The search icon, the more icon and the back icon each get their own
        // TempStorageOptionsAction.
        ViewUtils.setClickListener(topRightIcon2, new TempStorageOptionsAction(this, 2));

        ViewUtils.setClickListener(topRightIcon, new TempStorageOptionsAction(this, 3));

        ViewUtils.setClickListener(toolbar.backIcon, new TempStorageOptionsAction(this, 4));
        ViewUtils.show((LinearLayout) toolbar.selectionTopBar);
        toolbar.placeholder.setOnClickListener(new ClickListener(22, this));

        // The four bottom actions are add tag, add to collection, archive and delete, each with a
        // distinct handler.
        FourOptionBinding optionsBinding = getCardBinding();
        ActionItemBinding option1 = (ActionItemBinding) optionsBinding.option1;
        ActionItemBinding option2 = (ActionItemBinding) optionsBinding.option2;
        ActionItemBinding option4 = (ActionItemBinding) optionsBinding.option3;
        ActionItemBinding option5 = (ActionItemBinding) optionsBinding.option4;

        ViewUtils.show((MaterialCardView) optionsBinding.rootView);

        ((TextView) option1.tvTitle).setText(R.string.read_add_tag);
        ((ImageView) option1.ivIcon).setImageResource(R.drawable.ic_action_tag_24);
        ViewUtils.setClickListener((ConstraintLayout) option1.rootView, new TempStorageOptionsAction(this, 5));

        ((TextView) option2.tvTitle).setText(R.string.add_to_collection);
        ((ImageView) option2.ivIcon).setImageResource(R.drawable.ic_action_move_to_container);
        ViewUtils.setClickListener((ConstraintLayout) option2.rootView, new TempStorageOptionsAction(this, 6));

        ((TextView) option4.tvTitle).setText(R.string.read_archive);
        ((ImageView) option4.ivIcon).setImageResource(R.drawable.ic_action_archive_24);
        ViewUtils.setClickListener((ConstraintLayout) option4.rootView, new TempStorageOptionsAction(this, 7));

        ((TextView) option5.tvTitle).setText(DrawableBuilder.getDeleteLabel());
        ((ImageView) option5.ivIcon).setImageResource(R.drawable.ic_action_delete_24);
        ViewUtils.setClickListener((ConstraintLayout) option5.rootView, new TempStorageOptionsAction(this, 8));
        // After recreation, the restored items are kept and no reload is started.
        if (savedInstanceState == null) {
            refreshData();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view){
        return new ShelfViewHolder(view, new TempStorageMenuAction(this, 13));
    }


    /**
     * Picking the active field again reverses the direction, and a new field starts at Desc. For
     * example, choosing the current field while it is Desc applies Desc.reverse(), while switching
     * fields sets Desc. The list then reloads.
     */
    public final void changeSortBy(SortBy sortBy){
        if(options.getSortBy() == sortBy){
            options.setSort(options.getSort().reverse());
        } else {
            options.setSort(Sort.Desc);
        }
        options.setSortBy(sortBy);
        refreshData();
    }

    @Override
    public final FourOptionBinding getCardBinding(){
        return ((FragmentUniversalContentBinding)binding).layoutBottomSelectionBar;
    }

    @Override
    public final boolean isReadOnly(){
        // Returns the compact-mode flag from options.
        return options.isCompactMode();
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return ((FragmentUniversalContentBinding)binding).layoutEmpty;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        return ((FragmentUniversalContentBinding)binding).layoutToolbar;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return (RecyclerView) ((FragmentUniversalContentBinding)binding).clLayout.rv;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return (SwipeRefreshLayout) ((FragmentUniversalContentBinding)binding).clLayout.srl;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_with_filter_header;
    }

    @Subscribe
    public final void onEvent(ItemWrapper e) {
        // Events whose container type is STORAGE_BOX are ignored. For the others, the first
        // ContainerItemVO whose id equals e.id is located. Objects.equals is used, so a null id
        // matches only a null id.
        if (e.containerType != ContainerType.STORAGE_BOX) {
            ArrayList list = items;
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (item instanceof ContainerItemVO && Objects.equals(((ContainerItemVO) item).getId(), e.id)) {
                    index = i;
                    break;
                }
            }
            // When no item matches, nothing is scheduled. Otherwise the found position goes to
            // FragmentIndexTask through ResultHelper.runIfAlive.
            if (index < 0) return;
            ResultHelper.runIfAlive(this, new FragmentIndexTask(this, index, 4));
        }
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        // Always asks for page 1 with a size of 10, and adds the tag filter to the sort, unread
        // and type filters.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((TempStorageService) contentRepository.getValue()).fetchPage(1, 10, options.getSortBy(), options.getSort(), options.getFilterUnread(), options.filterTypeIdsToString(), options.filterTagIdsToString())), getActivity());
    }

    @Override
    public final PagingDataVO loadPage(int page, int size) {
        // The same query as getCurrentPage, with the caller's page and size.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((TempStorageService) contentRepository.getValue()).fetchPage(page, size, options.getSortBy(), options.getSort(), options.getFilterUnread(), options.filterTypeIdsToString(), options.filterTagIdsToString())), getActivity());
    }

    @Override
    public final ContentItem getFooterItem() {
        return (FilterHeaderItem) titleHeader.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Saves the current options before the base class releases the view, so the next
        // onViewCreated restores them.
        optionsStore.save(options,null);
        super.onDestroyView();
    }

}
