/*
 * Shows a paged, selectable list of the content items under one tag. Pages come from a lazily
 * created ContainerService and are queried with the sort, unread filter and type filter held in
 * options. onViewCreated does the setup in order. It restores the tag and container detail from
 * StaticStore.cache after recreation, reloads options from ListParameterStore, and wires the
 * toolbar and the four-action bottom bar. On a first creation it then starts loading.
 * onSaveInstanceState stores the two objects again, and onDestroyView saves options back to the
 * same store. One lazily built FilterHeaderItem serves as the list header, the footer item and the
 * title shown in select mode.
 */
package com.norrenex.app.ui.tag.content;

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

import app.api.ContainerService;

import app.archive.callbacks.ClickListener;
import app.actions.ValueSupplier;
import app.binding.ActionItemBinding;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;
import app.holder.Bounds;
import app.holder.ItemList;
import app.library.ListParameterStore;
import app.navigation2.ResultHelper;
import app.ui.card.ContentItem;
import app.ui.card.FilterHeaderItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.ShelfViewHolder;
import app.ui.container.MoveToContainerArgs;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.IdNameBean;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.list_option.TagContentListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import kotlin.Lazy;
import kotlin.text.StringsKt;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import shared.DrawableBuilder;
import tempstorage.callbacks.FragmentBindingInflater;
import tagcontent.TagContentCallback;
import tagcontent.TagContentClickListener;
import tasks.FragmentBeanTask;
import kotlin.math.MathKt;
import views.ViewUtils;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public class TagContentListFragment extends SelectableListFragment {

    /**
     * The tag whose content is listed. While it is null, onViewCreated stops after loading
     * options, both paging methods return null, and setSelectMode does not reach the base class.
     */
    public IdNameBean tagBean;
    /**
     * Detail of the tag's container. When it is null or getOneself() is true, getActionGroups
     * offers the full action set, and otherwise only collect-to.
     */
    public ContainerDetailVO containerInfo;

    /**
     * Starts as defaults and is replaced in onViewCreated by the stored options. changeSortBy
     * changes it in place, and onDestroyView writes it back.
     */
    public TagContentListOptions options = new TagContentListOptions();
    public final ListParameterStore optionsStore = ListParameterStore.INSTANCE;

    /**
     * Built on the first getValue() and cast to ContainerService wherever a page is fetched.
     */
    public final Lazy contentRepository = LazyKt.lazy(new ValueSupplier(16));

    /**
     * A single header instance, reused by getFooterItem, by setSelectMode and when restoring
     * items, so title changes show everywhere it is placed.
     */
    public final Lazy titleHeader = LazyKt.lazy(new TagContentCallback(this, 7));

    public TagContentListFragment() {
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
        // Top padding clears the status bar plus the toolbar, and bottom padding leaves 50dp above
        // the navigation bar. For example, a top inset of 63px with a toolbar_height of 168px
        // gives 231px, and 50dp at density 3 (150px) plus a 48px bottom inset gives 198px.
        getRecyclerView().setPadding(0, systemBars.top + getResources().getDimensionPixelSize(R.dimen.toolbar_height), 0, MathKt.roundToInt(dpToPx(50)) + systemBars.bottom);
        super.onApplyWindowInsets(v, insets);
        // The insets are returned unconsumed, after the base class has applied its own handling.
        return insets;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each object is stored only if present. After recreation, a missing entry reads back as
        // whatever the cache holds for that key, and a null tag makes onViewCreated return early.
        if(containerInfo != null){
            putMemory(containerInfo, "info");
        }
        if(tagBean == null)return;
        putMemory(tagBean,"bean");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The empty-state fields are filled before super.onViewCreated runs, and the description
        // is cleared to null.
        emptyState.title = getString(R.string.empty_title);
        emptyState.description = null;
        emptyState.iconRes = R.drawable.ic_empty_120;

        super.onViewCreated(view, savedInstanceState);

        if(savedInstanceState != null){
            // The stored objects are read back under the fragment's scope key followed by ":bean"
            // and ":info".
            tagBean = (IdNameBean) StaticStore.cache.get(getScopeKey().concat(":bean"));
            containerInfo = (ContainerDetailVO) StaticStore.cache.get(getScopeKey().concat(":info"));
            // put this fragment's header back in place of the restored one
            ArrayList itemsClone = items;
            // Only the first FilterHeaderItem found is swapped for this fragment's header. If
            // there is none, items is left as it is.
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

        // Anything other than a TagContentListOptions, including null, falls back to fresh
        // defaults.
        Object loadedOptions = optionsStore.load(null, TagContentListOptions.class);
        options = loadedOptions instanceof TagContentListOptions ? (TagContentListOptions) loadedOptions : new TagContentListOptions();

        if(tagBean == null)return;
        // The header title is the tag name with a leading "#", so a tag named "travel" shows
        // "#travel".
        IdNameBean bean = tagBean;
        ((FilterHeaderItem) titleHeader.getValue()).setTitle("#" + bean.getName());

        SelectionBarBinding toolbar = getPanelBinding();
        ImageView topRightIcon = toolbar.topRightIcon;
        ImageView topRightIcon2 = toolbar.topRightIcon2;

        // The more icon and the search icon each get their own handler, and the back icon gets a
        // third.
        topRightIcon.setImageResource(R.drawable.ic_nav_more_40);
        topRightIcon2.setImageResource(R.drawable.ic_nav_search_40);

        ViewUtils.setClickListener(topRightIcon2, new TagContentClickListener(this, 1));

        ViewUtils.setClickListener(topRightIcon, new TagContentClickListener(this, 2));

        ViewUtils.setClickListener(toolbar.backIcon, new TagContentClickListener(this, 3));
        ViewUtils.show((LinearLayout) toolbar.selectionTopBar);

        toolbar.placeholder.setOnClickListener(new ClickListener(19, this));

        // The bottom card holds four actions in order: add tag, add to collection, archive and
        // delete. Each one gets a distinct TagContentClickListener.
        FourOptionBinding optionsBinding = getCardBinding();
        ActionItemBinding option1 = (ActionItemBinding) optionsBinding.option1;
        ActionItemBinding option2 = (ActionItemBinding) optionsBinding.option2;
        ActionItemBinding option4 = (ActionItemBinding) optionsBinding.option3;
        ActionItemBinding option5 = (ActionItemBinding) optionsBinding.option4;

        ViewUtils.show((MaterialCardView) optionsBinding.rootView);

        ((TextView) option1.tvTitle).setText(R.string.read_add_tag);
        ((ImageView) option1.ivIcon).setImageResource(R.drawable.ic_action_tag_24);
        ViewUtils.setClickListener((ConstraintLayout) option1.rootView, new TagContentClickListener(this, 4));

        ((TextView) option2.tvTitle).setText(R.string.add_to_collection);
        ((ImageView) option2.ivIcon).setImageResource(R.drawable.ic_action_move_to_container);
        ViewUtils.setClickListener((ConstraintLayout) option2.rootView, new TagContentClickListener(this, 5));

        ((TextView) option4.tvTitle).setText(R.string.read_archive);
        ((ImageView) option4.ivIcon).setImageResource(R.drawable.ic_action_archive_24);
        ViewUtils.setClickListener((ConstraintLayout) option4.rootView, new TagContentClickListener(this, 6));

        ((TextView) option5.tvTitle).setText(DrawableBuilder.getDeleteLabel());
        ((ImageView) option5.ivIcon).setImageResource(R.drawable.ic_action_delete_24);
        ViewUtils.setClickListener((ConstraintLayout) option5.rootView, new TagContentClickListener(this, 7));
        // Loading starts only on a first creation. After recreation, the restored items are kept
        // and no refresh is triggered here.
        if (savedInstanceState == null) {
            IdNameBean detailBean = bean;
            String containerId = detailBean.getContainerId();
            // The background task that takes the tag is started only when the tag has a non-blank
            // container id. refreshData runs in either case.
            if (containerId != null && !StringsKt.isBlank(containerId)){
                ResultHelper.runInBackground(new FragmentBeanTask(this, 27, detailBean));
            }
            refreshData();
        }

    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view){
        return new ShelfViewHolder(view, new TagContentCallback(this, 9));
    }


    /**
     * Choosing the current sort field again flips the direction through reverse(). Choosing a
     * different field always starts at Desc. The list is then reloaded with the new options.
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
        // Returns the compact-mode setting from options, so options must already be loaded when
        // this is called.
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

    @Override
    public final ArrayList<ItemList<Bounds>> getActionGroups(ContentItem item) {
        // For an unknown or own container, a share action is inserted at index 2 of the first base
        // group. That group must already have at least two entries for the insert to succeed.
        if(containerInfo == null || containerInfo.getOneself()){
            ArrayList<ItemList<Bounds>> listBounds = super.getActionGroups(item);
            if(listBounds != null){
                ItemList<Bounds> firstGroup = (ItemList<Bounds>) CollectionsKt.firstOrNull(listBounds);
                if (firstGroup != null) {
                    firstGroup.items.add(2, new Bounds(R.id.actionShare, R.drawable.ic_action_share_24, R.string.share, 24));
                }
            }
            return listBounds;
        } else if (item instanceof ContainerItemVO){
            // In a container owned by someone else, a ContainerItemVO gets a single group holding
            // only the collect-to action. Any other item gets null.
            return CollectionsKt.arrayListOf(new ItemList[]{new ItemList<Bounds>(CollectionsKt.arrayListOf(new Bounds[]{new Bounds(R.id.actionCollectTo, R.drawable.ic_action_temp_storage_24, R.string.collect_to, 24)}))});
        } else {
            return null;
        }
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        if(tagBean == null)return null;
        // Builds the request from the tag id, its container id and the current options, without a
        // page number. The parsed response is passed through deliverToActivity together with the
        // current activity.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(ContainerService.createRequest((ContainerService) contentRepository.getValue(), tagBean.getId(), tagBean.getContainerId(), options.getSortBy(), options.getSort(), options.getFilterUnread(), options.filterTypeIdsToString())), getActivity());
    }

    @Override
    public final PagingDataVO loadPage(int page, int size) {
        if(tagBean == null)return null;
        // The same query as getCurrentPage, but with an explicit page and size for later pages.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((ContainerService) contentRepository.getValue()).fetchPage(tagBean.getId(), tagBean.getContainerId(), page, size, options.getSortBy(), options.getSort(), options.getFilterUnread(), options.filterTypeIdsToString())), getActivity());
    }

    @Override
    public final ContentItem getFooterItem() {
        return (FilterHeaderItem) titleHeader.getValue();
    }

    /**
     * Declared here among the methods, but like any field initializer it is set when the fragment
     * is constructed.
     */
    public final MoveToContainerArgs pageConfig = new MoveToContainerArgs(false, null, null, 24);

    @Override
    public final void setSelectMode(boolean selectMode) {
        // The header title is reset to "#name" before the base class switches mode. With no tag
        // set, the mode change is not passed on.
        if(tagBean == null)return;
        IdNameBean bean = tagBean;
        ((FilterHeaderItem) titleHeader.getValue()).setTitle("#" + bean.getName());
        super.setSelectMode(selectMode);
    }

    @Override
    public final void onDestroyView() {
        // Options are saved before the base class tears the view down, so the next view loads the
        // latest sort and filters.
        optionsStore.save(options,null);
        super.onDestroyView();
    }

}
