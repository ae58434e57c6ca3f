/*
 * Shows one container's contents as a paged card list. The container (bean) and its filter and
 * sort options (options) must be set before first display; both are saved as JSON with the
 * instance state and read back when the view is recreated. Pages come from ContainerApi.fetchPage,
 * first through getCurrentPage and then through loadPage, and each result goes through
 * ResultHelper with the host activity. The container's name appears in a title header that the
 * list uses as its footer item, and window insets pad the list below the toolbar.
 */
package com.norrenex.app.ui.container.container_in_container;

import app.actions.ClickActionHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ContainerApi;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.SelectionBarBinding;
import app.binding.SubsetBinding;

import app.archive.callbacks.ClickListener;

import app.ui.card.CardListFragment;
import app.ui.card.ContentItem;
import app.ui.card.TitleHeaderItem;
import app.ui.card.TitleViewHolder;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.IdNameBean;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.SubsetOptions;

import app.databinding.SubsetBindingInflater;

import density.DensityUtils;
import kotlin.math.MathKt;

import com.google.gson.Gson;

import androidx.core.graphics.Insets;

import app.network.ApiClient;

import androidx.core.view.WindowInsetsCompat;

import app.navigation2.ResultHelper;


import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubsetFragment extends CardListFragment {
    public IdNameBean bean;

    public SubsetOptions options;
    /**
     * Title header whose text is set to the container's name in onViewCreated and returned by
     * getFooterItem.
     */
    public final TitleHeaderItem pagingAdapter = new TitleHeaderItem(3);
    /**
     * Each fragment creates its own ContainerApi from the shared ApiClient.retrofit.
     */
    public final ContainerApi repository = (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);

    public SubsetFragment() {
        super(SubsetBindingInflater.inflater);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // The list lives in the listLayout field named tvTitle, and getContentView returns the
        // same view.
        return (RecyclerView) ((SubsetBinding) this.binding).listLayout.tvTitle;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Insets insets = windowInsetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Top padding clears the inset plus the toolbar height, and bottom padding clears the
        // inset plus 50 dp; for example, a 24 px top inset with a 56 px toolbar height gives 80
        // px.
        this.getRecyclerView().setPadding(0, insets.top + getResources().getDimensionPixelSize(R.dimen.toolbar_height), 0, insets.bottom + MathKt.roundToInt(this.dpToPx(50)));
        super.onApplyWindowInsets(view, windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return (SwipeRefreshLayout) ((SubsetBinding) this.binding).listLayout.ivIcon;
    }

    @Override
    public final void setSelectMode(final boolean b) {
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        final Gson jsonCache = new Gson();

        // Both fields must be set by now, so a missing one throws instead of saving a partial
        // state.
        IdNameBean idNameBean = this.bean;
        if (idNameBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }

        bundle.putString("bean", jsonCache.toJson(idNameBean));

        SubsetOptions options = this.options;
        if (options == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }

        bundle.putString("options", jsonCache.toJson(options));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Restoring needs both keys written by onSaveInstanceState; Gson returns null for a
        // missing string, and the not-null checks that follow turn that into an exception.
        if (bundle != null) {
            final Gson jsonCache = new Gson();
            final Object fromJson = jsonCache.fromJson(bundle.getString("bean"), IdNameBean.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            this.bean = (IdNameBean) fromJson;
            final Object fromJson2 = jsonCache.fromJson(bundle.getString("options"), SubsetOptions.class);
            Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
            this.options = (SubsetOptions) fromJson2;
        }
        IdNameBean idNameBean = this.bean;
        if (idNameBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        final String name = idNameBean.getName();
        this.pagingAdapter.setTitle(name);
        this.emptyState.title = this.getString(R.string.empty_title);
        this.emptyState.description = null;
        this.emptyState.iconRes = R.drawable.ic_empty_120;
        // Both top-right icons and the selection bar are made visible on every view creation.
        final SelectionBarBinding layoutToolbar = ((SubsetBinding) this.binding).toolbar;
        ViewUtils.show(layoutToolbar.topRightIcon);
        ViewUtils.show(layoutToolbar.topRightIcon2);
        // The back icon and the placeholder get click handlers that receive this fragment.
        ViewUtils.setOnClick(layoutToolbar.backIcon, new ClickActionHandler(24, this));
        ViewUtils.show((LinearLayout) layoutToolbar.selectionTopBar);
        layoutToolbar.placeholder.setOnClickListener(new ClickListener(10, this));
        // A restored fragment skips the initial refresh, so only a fresh one loads data here.
        if (bundle == null) {
            this.refreshData();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(final View view) {
        return new TitleViewHolder(view);
    }

    /**
     * This list uses no card binding, so callers get null.
     */
    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return ((SubsetBinding) this.binding).emptyLayout;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_header;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        return ((SubsetBinding) this.binding).toolbar;
    }

    @Override
    public final View getContentView() {
        return ((SubsetBinding) this.binding).listLayout.tvTitle;
    }

    /**
     * Always requests page 1 with 10 items, using the filter operation, property, value, sort and
     * sort-by field from options; checkNotNull throws if the container has no id.
     */
    @Override
    public final PagingDataVO getCurrentPage() {
        final String containerId = ((IdNameBean) this.bean).getContainerId();
        Intrinsics.checkNotNull(containerId);
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(this.repository.fetchPage(containerId, 1, 10, ((BaseListOptions) this.options).getFilterOperate(), ((BaseListOptions) this.options).getFilterProperty(), ((BaseListOptions) this.options).getFilterValue(), ((BaseListOptions) this.options).getSort(), ((BaseListOptions) this.options).getSortBy())), this.getActivity());
    }

    @Override
    public final PagingDataVO loadPage(final int n, final int n2) {
        final String containerId = ((IdNameBean) this.bean).getContainerId();
        Intrinsics.checkNotNull(containerId);
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(this.repository.fetchPage(containerId, n, n2, ((BaseListOptions) this.options).getFilterOperate(), ((BaseListOptions) this.options).getFilterProperty(), ((BaseListOptions) this.options).getFilterValue(), ((BaseListOptions) this.options).getSort(), ((BaseListOptions) this.options).getSortBy())), this.getActivity());
    }

    @Override
    public final ContentItem getFooterItem() {
        return this.pagingAdapter;
    }
}
