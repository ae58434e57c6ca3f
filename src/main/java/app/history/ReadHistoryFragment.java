/*
 * Read-history screen that reuses the shared universal-content layout and lets
 * SelectableListFragment drive loading, paging, refresh and empty state through the overridden
 * hooks. The base pulls pages through loadPage and getCurrentPage, both backed by the history
 * endpoint, and reaches views through accessors that read the inflated binding. onViewCreated
 * fills in the empty-state config before calling super, then sets the header title, reinstalls the
 * header after a restore, wires the toolbar, and fetches data only on a fresh start. Requests to
 * change selection mode do nothing here.
 */
package app.history;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewUtils;

import app.archive.callbacks.ClickListener;
import app.dialog.ActionClickHandler;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.ui.card.ContentItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.TitleHeaderItem;
import app.ui.card.TitleViewHolder;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;

import app.state.EmptyStateConfig;

import kotlin.math.MathKt;


import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

public final class ReadHistoryFragment extends SelectableListFragment implements OnApplyWindowInsetsListener, View.OnScrollChangeListener {
    /**
     * One Retrofit proxy per fragment instance, built from the shared client and reused for every
     * page request.
     */
    public final ReadHistoryApi api = ((ReadHistoryApi) ApiClient.retrofit.create(ReadHistoryApi.class));
    /**
     * The single header instance kept in the list; onViewCreated sets its title and, after a
     * restore, puts it back in place of the restored copy.
     */
    public final TitleHeaderItem headerItem = new TitleHeaderItem(3);

    public ReadHistoryFragment() {
        // The base calls this inflater to create FragmentUniversalContentBinding and store it in
        // binding, which every accessor below casts back.
        super(ReadHistoryBindingInflater.INSTANCE);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // Throws if called while binding is null, so accessors are only usable while the view
        // exists.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = (RecyclerView) ((FragmentUniversalContentBinding) viewBinding).layoutContent.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        return recyclerView;
    }

    @Override
    public final ContentItem getFooterItem() {
        // The same title header object is handed to the base as its extra list item.
        return this.headerItem;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the insets for type mask 7; the padding below is derived from them.
        Insets insets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        View recyclerView = getRecyclerView();
        int top = insets.top;
        // Top padding clears the toolbar plus the status area and bottom padding leaves 50dp plus
        // the bottom inset, e.g. toolbar_height 168px and top inset 72px give 240px of top
        // padding; setPadding overwrites any earlier padding, so repeated inset passes don't
        // accumulate.
        recyclerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_height) + top, 0, MathKt.roundToInt(dpToPx(50)) + insets.bottom);
        // Padding is applied before the base handles the insets, and the same insets object is
        // returned unconsumed.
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

    /**
     * Selection mode changes are ignored on this screen.
     */
    @Override
    public final void setSelectMode(boolean enabled) {
    }

    @Override
    public final void observeData() {
        // Nothing is observed; asking for data just triggers a refresh.
        refreshData();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These fields are set before super.onViewCreated, so anything the base builds from
        // emptyState there sees this title, no description and this icon.
        String emptyTitle = getString(R.string.empty_title);
        EmptyStateConfig emptyStateConfig = this.emptyState;
        emptyStateConfig.title = emptyTitle;
        emptyStateConfig.description = null;
        emptyStateConfig.iconRes = R.drawable.ic_empty_120;
        super.onViewCreated(view, bundle);
        String string = getString(R.string.read_history);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TitleHeaderItem titleHeaderItem = this.headerItem;
        titleHeaderItem.getClass();
        titleHeaderItem.title = string;
        // After a restore the list holds a rebuilt header object, so the first TitleHeaderItem is
        // swapped for headerItem, whose title was just set; e.g. items [header, a, b] give i = 0
        // and slot 0 is replaced, and a list with no header leaves i at -1 and nothing changes.
        if (bundle != null) {
            // Replace the restored header item with the current instance.
            ArrayList list = this.items;
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    i = -1;
                    break;
                } else if (!(list.get(i) instanceof TitleHeaderItem)) {
                    i++;
                } else {
                    break;
                }
            }
            if (i > -1) {
                this.items.set(i, titleHeaderItem);
            }
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding selectionBarBinding = ((FragmentUniversalContentBinding) viewBinding).layoutToolbar;
        // Both right-side icons and the selection top bar are hidden, leaving the back icon and
        // the placeholder as the toolbar's click targets.
        ViewUtils.gone(selectionBarBinding.topRightIcon);
        ViewUtils.gone(selectionBarBinding.topRightIcon2);
        ViewUtils.onClick(selectionBarBinding.backIcon, new ActionClickHandler(24, this));
        ViewUtils.gone((LinearLayout) selectionBarBinding.selectionTopBar);
        selectionBarBinding.placeholder.setOnClickListener(new ClickListener(29, this));
        // This fragment is registered as the list's scroll listener.
        getRecyclerView().setOnScrollChangeListener(this);
        // Only a fresh creation fetches; after a restore the base keeps the restored items and no
        // request is made here.
        if (bundle == null) {
            refreshData();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        // Each row view gets a TitleViewHolder.
        return new TitleViewHolder(view);
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FourOptionBinding fourOptionBinding = ((FragmentUniversalContentBinding) viewBinding).layoutBottomSelectionBar;
        Intrinsics.checkNotNullExpressionValue(fourOptionBinding, "layoutBottomSelectionBar");
        return fourOptionBinding;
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
        return R.layout.view_item_title_header;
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
    public final PagingDataVO loadPage(int pageIndex, int pageSize) {
        // The history call for the requested page goes to ResultHelper.parseResponse, then to
        // deliverToActivity together with the host activity, and the result is cast to
        // PagingDataVO.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(this.api.fetchHistory(pageIndex, pageSize)), getActivity());
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        // Always asks for page 1 with 10 items, whatever page the list has reached.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(this.api.fetchHistory(1, 10)), getActivity());
    }
}
