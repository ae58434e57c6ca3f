/*
 * Shows another user's tag as a paged, selectable list of content, fetched by the tag's id and
 * container id. Callers must set the public bean and options fields before the view is created or
 * a page is loaded, because getBean and every options read throw an uninitialized-property
 * exception otherwise. The binding getters expose parts of the FragmentUniversalContentBinding,
 * getCurrentPage and loadPage query the lazily created ReadingApi with the bean's ids and the
 * options' sort and filters, and one FilterHeaderItem, titled in onViewCreated, is returned as the
 * footer item.
 */
package com.norrenex.app.ui.tag.content;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.archive.callbacks.ClickListener;
import app.archive.callbacks.DependencyProvider;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;

import app.state.EmptyStateConfig;

import app.holder.Bounds;
import app.holder.ItemList;

import app.navigation2.ResultHelper;

import app.api.ReadingApi;

import tempstorage.callbacks.FragmentBindingInflater;
import tagcontent.OtherPeopleTagFragmentAction;
import tagcontent.OtherPeopleTagFragmentSupplier;

import app.ui.card.ContentItem;
import app.ui.card.FilterHeaderItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.ShelfViewHolder;

import app.ui.container.MoveToContainerArgs;

import kotlin.math.MathKt;

import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.IdNameBean;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.OtherPeopleTagContentListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.text.StringsKt;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

import androidx.core.view.WindowInsetsCompat;


import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public class OtherPeopleTagContentListFragment extends SelectableListFragment {
    public IdNameBean bean;
    /**
     * getCurrentPage and loadPage read its sort field, sort order, unread flag and type filter
     * list on every call, so a change takes effect on the next load.
     */
    public OtherPeopleTagContentListOptions options;
    /**
     * Built on the first getValue from DependencyProvider(15) and used as the ReadingApi behind
     * both page loaders.
     */
    public final Lazy pagingViewModel;
    /**
     * Kotlin's lazy caches its value, so onViewCreated and getFooterItem work on the same
     * FilterHeaderItem, made by supplier mode 0 for this fragment.
     */
    public final Lazy filterHeaderViewModel;
    /**
     * One selection-state object for the fragment's lifetime, handed out by getSelectionState.
     */
    public final MoveToContainerArgs filterState;

    public OtherPeopleTagContentListFragment() {
        // The getters below cast the binding to FragmentUniversalContentBinding, so this inflater
        // must produce that type.
        super(FragmentBindingInflater.INSTANCE);
        DependencyProvider loaderProvider = new DependencyProvider(15);
        this.pagingViewModel = LazyKt.lazy(loaderProvider);
        OtherPeopleTagFragmentSupplier argumentSupplier = new OtherPeopleTagFragmentSupplier(this, 0);
        this.filterHeaderViewModel = LazyKt.lazy(argumentSupplier);
        this.filterState = new MoveToContainerArgs(false, null, null, 24);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView rv = (RecyclerView) ((FragmentUniversalContentBinding) viewBinding).layoutList.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "rv");
        return rv;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        RecyclerView recyclerView = this.getRecyclerView();
        // Top padding clears the top inset plus the toolbar height, and bottom padding clears the
        // bottom inset plus 50 dp, so the first and last items can be brought clear of the insets
        // and the toolbar.
        recyclerView.setPadding(0, insets.top + this.getResources().getDimensionPixelSize(R.dimen.toolbar_height), 0, insets.bottom + MathKt.roundToInt(this.dpToPx(50)));
        super.onApplyWindowInsets(view, windowInsetsCompat);
        // The insets are returned unconsumed, so later views still receive them.
        return windowInsetsCompat;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((FragmentUniversalContentBinding) viewBinding).layoutList.srl;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "srl");
        return swipeRefreshLayout;
    }

    @Override
    public final MoveToContainerArgs getSelectionState() {
        return this.filterState;
    }

    public final IdNameBean getBean() {
        IdNameBean currentBean = this.bean;
        if (currentBean != null) {
            return currentBean;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String emptyTitle = this.getString(R.string.empty_title);
        // The shared empty-state config gets a title, no description and an empty-list icon.
        EmptyStateConfig emptyConfig = this.emptyState;
        emptyConfig.title = emptyTitle;
        emptyConfig.description = null;
        emptyConfig.iconRes = R.drawable.ic_empty_120;
        FilterHeaderItem headerItem = (FilterHeaderItem) this.filterHeaderViewModel.getValue();
        // The header title is the tag name after a hash, e.g. a tag named travel gives #travel.
        String title = "#" + this.getBean().getName();
        headerItem.getClass();
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        headerItem.title = title;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding toolbar = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;
        // The toolbar drops its right icons and the selection bar; the back icon and the
        // placeholder get this fragment's own click handlers.
        ViewUtils.hide(toolbar.topRightIcon);
        ViewUtils.hide(toolbar.topRightIcon2);
        ViewUtils.onClick(toolbar.backIcon, new OtherPeopleTagFragmentAction(this, 0));
        ViewUtils.hide((LinearLayout) toolbar.selectionTopBar);
        toolbar.placeholder.setOnClickListener(new ClickListener(18, this));
        String containerId = this.getBean().getContainerId();
        // The background task from supplier mode 1 starts only for a container id that is neither
        // null nor blank, so an empty or whitespace-only id skips it.
        if (containerId != null && !StringsKt.isBlank(containerId)) {
            ResultHelper.runInBackground(new OtherPeopleTagFragmentSupplier(this, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        // Each row holder gets its own supplier in mode 3 bound to this fragment.
        return new ShelfViewHolder(view, new OtherPeopleTagFragmentSupplier(this, 3));
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return ((FragmentUniversalContentBinding) viewBinding).layoutBottomBar;
    }

    @Override
    public final boolean isReadOnly() {
        BaseListOptions currentOptions = this.options;
        if (currentOptions != null) {
            // Read-only here means the options' compact mode; the call throws while options is
            // unset.
            return currentOptions.isCompactMode();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        EmptyStateBinding2 layoutEmpty = ((FragmentUniversalContentBinding) viewBinding).layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
        return layoutEmpty;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_with_filter_header;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding layoutToolbar = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(layoutToolbar, "layoutToolbar");
        return layoutToolbar;
    }

    @Override
    public final ArrayList getActionGroups(ContentItem item) {
        // Only ContainerItemVO items get actions: one group holding a single collect-to entry; any
        // other item returns null.
        if (item instanceof ContainerItemVO) {
            return CollectionsKt.arrayListOf(new ItemList[]{new ItemList(CollectionsKt.arrayListOf(new Bounds[]{new Bounds(R.id.actionCollectTo, R.drawable.ic_action_temp_storage_24, R.string.collect_to, 24)}))});
        } else {
            return null;
        }
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        // Always asks for page 1 with 10 items, while loadPage takes both from its caller.
        ReadingApi loader = (ReadingApi) this.pagingViewModel.getValue();
        // A null container id is passed on to the request as is.
        String id = this.getBean().getId();
        String containerId = this.getBean().getContainerId();
        OtherPeopleTagContentListOptions currentOptions = this.options;
        if (currentOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        } else {
            // Each options read re-checks for null, so a missing options field fails before any
            // request is made.
            SortBy sortBy = currentOptions.getSortBy();
            BaseListOptions listOptions = this.options;
            if (listOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            } else {
                Sort sort = listOptions.getSort();
                listOptions = this.options;
                if (listOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                } else {
                    Boolean filterUnread = listOptions.getFilterUnread();
                    listOptions = this.options;
                    if (listOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("options");
                        throw null;
                    } else {
                        // The raw response is parsed by ResultHelper.parseResponse, then handed
                        // with the hosting activity to deliverToActivity, whose result is cast to
                        // PagingDataVO.
                        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(loader.fetchPage(id, containerId, 1, 10, sortBy, sort, filterUnread, listOptions.filterTypeIdsToString())), this.getActivity());
                    }
                }
            }
        }
    }

    @Override
    public final PagingDataVO loadPage(int pageIndex, int pageSize) {
        // Same request as getCurrentPage but paged by the caller, e.g. loadPage(3, 20) passes page
        // 3 and size 20 straight to fetchPage.
        ReadingApi loader = (ReadingApi) this.pagingViewModel.getValue();
        String id = this.getBean().getId();
        String containerId = this.getBean().getContainerId();
        OtherPeopleTagContentListOptions currentOptions = this.options;
        if (currentOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        } else {
            SortBy sortBy = currentOptions.getSortBy();
            BaseListOptions listOptions = this.options;
            if (listOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            } else {
                Sort sort = listOptions.getSort();
                listOptions = this.options;
                if (listOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                } else {
                    // filterUnread is a boxed Boolean and is passed on even when it is null.
                    Boolean filterUnread = listOptions.getFilterUnread();
                    listOptions = this.options;
                    if (listOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("options");
                        throw null;
                    } else {
                        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(loader.fetchPage(id, containerId, pageIndex, pageSize, sortBy, sort, filterUnread, listOptions.filterTypeIdsToString())), this.getActivity());
                    }
                }
            }
        }
    }

    @Override
    public final ContentItem getFooterItem() {
        // Returns the lazily created header item, the one whose title onViewCreated set.
        return (FilterHeaderItem) this.filterHeaderViewModel.getValue();
    }
}
