package app.space2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c0.ViewUtils;
import app.ui.card.ContentItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.TitleHeaderItem;
import app.ui.card.TitleViewHolder;

import com.norrenex.app.StaticStore;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceContainerListOptions;
import com.norrenex.app.model.space.SpaceModuleInfoVO;

import d4.EmptyStateConfig;
import d5.DensityUtils;
import app.network.ApiClient;
import i1.b_2;

import java.util.ArrayList;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;

import app.dialog.ActionClickHandler;

import app.view.sequence.k1_2;

import app.navigation2.ResultHelper;

import v4.ItemViewHolder;

import x9.SpaceApi;

/**
 * Lists a module's containers under a title header. While moduleInfo is null, the toolbar is left
 * untouched, nothing is refreshed and both page loaders return null.
 */
public final class SpaceContainerFragment extends SelectableListFragment {
    public final TitleHeaderItem titleHeader = new TitleHeaderItem(3);
    public SpaceModuleInfoVO moduleInfo;
    public SpaceContainerListOptions listOptions;

    public SpaceContainerFragment() {
        super(SpaceAuthorBindingInflater.INSTANCE);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // This cast requires binding to be a FragmentUniversalContentBinding, and every view
        // getter in this class relies on the same cast.
        RecyclerView rv = (RecyclerView) ((FragmentUniversalContentBinding) binding).layoutContent.rv;
        return rv;
    }

    @Override
    public final k1_2 applyWindowInsets(View view, k1_2 insets) {
        b_2 paddings = insets.a.f(7);
        View rv = getRecyclerView();
        // The top padding clears the inset plus the toolbar, and the bottom clears the inset plus
        // 50dp. For example, a 63px inset and a 168px toolbar give 231px of top padding.
        int top = paddings.b + s().getDimensionPixelSize(com.norrenex.app.ink.R.dimen.toolbar_height);
        int bottom = paddings.d + DensityUtils.round(dpToPx(50));
        rv.setPadding(0, top, 0, bottom);
        // The insets object is returned exactly as received.
        super.applyWindowInsets(view, insets);
        return insets;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout srl = (SwipeRefreshLayout) ((FragmentUniversalContentBinding) binding).layoutContent.srl;
        return srl;
    }

    @Override
    public final void S(Bundle bundle) {
        super.S(bundle);
        // The name passed here must stay in step with the ":moduleInfo" key that V reads back
        // after recreation.
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo != null) {
            putMemory(moduleInfo, "moduleInfo");
        }
    }

    @Override
    public final void V(View view, Bundle bundle) {
        // These are set before super.V, so anything the base class reads from emptyState during
        // that call already sees them.
        EmptyStateConfig emptyConfig = emptyState;
        emptyConfig.title = u(com.norrenex.app.ink.R.string.empty_title);
        emptyConfig.subtitle = null;
        emptyConfig.iconRes = com.norrenex.app.ink.R.drawable.ic_empty_120;
        super.V(view, bundle);
        TitleHeaderItem title = this.titleHeader;
        if (bundle != null) {
            // Module info kept in the static store survives recreation
            Object moduleInfo = StaticStore.memory.get(getStoreKey().concat(":moduleInfo"));
            this.moduleInfo = (SpaceModuleInfoVO) moduleInfo;
            // Swap the restored title header for this instance's one
            ArrayList arrayList = this.headerItems;
            int n = arrayList.size();
            int i = 0;
            while (true) {
                if (i >= n) {
                    i = -1;
                    break;
                } else if (!(arrayList.get(i) instanceof TitleHeaderItem)) {
                    i++;
                } else {
                    break;
                }
            }
            if (i > -1) {
                arrayList.set(i, title);
            }
        }
        // A fresh listOptions is created on every view creation, including recreation, so sort and
        // filter choices fall back to their defaults.
        this.listOptions = new SpaceContainerListOptions();
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        // Without module info, the toolbar actions are not wired and no load starts.
        if (moduleInfo == null) {
            return;
        }
        title.setTitle(moduleInfo.getTitle());
        SelectionBarBinding selectionBarBinding = ((FragmentUniversalContentBinding) binding).layoutToolbar;
        ViewUtils.visible(selectionBarBinding.btnSearch);
        ViewUtils.visible(selectionBarBinding.btnMore);
        ViewUtils.setClickAction(selectionBarBinding.btnBack, new ActionClickHandler(25, this));
        ViewUtils.visible((LinearLayout) selectionBarBinding.layoutSort);
        View.OnClickListener listener = new SpaceClickListener(1, this);
        selectionBarBinding.btnSort.setOnClickListener(listener);
        // On recreation the list is not reloaded here.
        if (bundle == null) {
            refresh();
        }
    }

    @Override
    public final ItemViewHolder createHolder(View view) {
        return new TitleViewHolder(view);
    }

    @Override
    public final ContentItem getFooterItem() {
        return titleHeader;
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        EmptyStateBinding2 emptyState = ((FragmentUniversalContentBinding) binding).layoutEmpty;
        return emptyState;
    }

    @Override
    public final int getLinkLayoutId() {
        return com.norrenex.app.ink.R.layout.view_item_title_header;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        SelectionBarBinding inputToolbar = ((FragmentUniversalContentBinding) binding).layoutToolbar;
        return inputToolbar;
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return null;
        }
        SpaceContainerListOptions listOptions = this.listOptions;
        if (listOptions == null) {
            return null;
        }
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((SpaceApi) ApiClient.INSTANCE.getApi(SpaceApi.class)).getContainerList(moduleInfo.getId(), 1, 10, listOptions.getFilterOperate(), listOptions.getFilterProperty(), listOptions.getFilterValue(), listOptions.getSort(), listOptions.getSortBy())), k());
    }

    @Override
    public final PagingDataVO loadPage(int page, int pageSize) {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return null;
        }
        SpaceContainerListOptions listOptions = this.listOptions;
        if (listOptions == null) {
            return null;
        }
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((SpaceApi) ApiClient.INSTANCE.getApi(SpaceApi.class)).getContainerList(moduleInfo.getId(), page, pageSize, listOptions.getFilterOperate(), listOptions.getFilterProperty(), listOptions.getFilterValue(), listOptions.getSort(), listOptions.getSortBy())), k());
    }
}
