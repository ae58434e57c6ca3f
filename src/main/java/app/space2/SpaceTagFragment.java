/*
 * Shows a paged list of tags within one space module, fetched from the space API by module id with
 * the filter and sort values in listOptions. Tapping a tag opens a TagModuleListFragment for that
 * module and tag. The opener must set moduleInfo before the view is created. onViewCreated
 * prepares the empty state, restores moduleInfo from StaticStore after recreation, titles the
 * header, shows the toolbar, and triggers the first load only on a fresh creation. The base
 * SelectableListFragment pulls pages through getCurrentPage and loadPage and finds its views
 * through the binding getters.
 */
package app.space2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewUtils;
import app.ui.card.ContentItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.TitleHeaderItem;
import app.ui.card.TitleViewHolder;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.StaticStore;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceContainerListOptions;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.model.tag.ListTagVO;

import app.state.EmptyStateConfig;
import kotlin.math.MathKt;
import app.network.ApiClient;
import androidx.core.graphics.Insets;

import java.util.ArrayList;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;

import app.dialog.ActionClickHandler;

import androidx.core.view.WindowInsetsCompat;

import app.navigation2.ResultHelper;


import app.api.SpaceApi;

public final class SpaceTagFragment extends SelectableListFragment {
    public SpaceModuleInfoVO moduleInfo;
    public SpaceContainerListOptions listOptions;
    /**
     * Created in the constructor and kept for the fragment's whole life. onViewCreated titles it
     * and, after recreation, puts it in place of the restored header in items.
     */
    public final TitleHeaderItem titleHeader;

    public SpaceTagFragment() {
        // The binding getters below cast binding to FragmentUniversalContentBinding, the type this
        // inflater builds.
        super(ContentBindingInflater.INSTANCE);
        this.titleHeader = new TitleHeaderItem(3);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        RecyclerView rv = (RecyclerView) ((FragmentUniversalContentBinding) binding).layoutContent.rv;
        return rv;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets paddings = insets.getInsets(7);
        View rv = getRecyclerView();
        int top = paddings.top + getResources().getDimensionPixelSize(com.norrenex.app.ink.R.dimen.toolbar_height);
        // For example, with a 30 px bottom inset and 50 dp converting to 150 px, the bottom
        // padding is 180 px. The top padding adds the toolbar height to the top inset the same
        // way.
        int bottom = paddings.bottom + MathKt.roundToInt(dpToPx(50));
        rv.setPadding(0, top, 0, bottom);
        super.onApplyWindowInsets(view, insets);
        return insets;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout srl = (SwipeRefreshLayout) ((FragmentUniversalContentBinding) binding).layoutContent.srl;
        return srl;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The name passed here must stay in step with the ":moduleInfo" key that onViewCreated reads back
        // after recreation.
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo != null) {
            putMemory(moduleInfo, "moduleInfo");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // These are set before super.onViewCreated, so anything the base class reads from emptyState during
        // that call already sees them.
        EmptyStateConfig emptyConfig = emptyState;
        emptyConfig.title = getString(com.norrenex.app.ink.R.string.empty_title);
        emptyConfig.description = null;
        emptyConfig.iconRes = com.norrenex.app.ink.R.drawable.ic_empty_120;
        super.onViewCreated(view, bundle);
        TitleHeaderItem title = this.titleHeader;
        if (bundle != null) {
            // Module info kept in the static store survives recreation
            Object moduleInfo = StaticStore.cache.get(getScopeKey().concat(":moduleInfo"));
            this.moduleInfo = (SpaceModuleInfoVO) moduleInfo;
            // Swap the restored title header for this instance's one
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            int position = -1;
            int index = 0;
            // position stays -1 unless a TitleHeaderItem is found, and only the first match is
            // replaced.
            while (true) {
                if (index >= size) {
                    break;
                } else if (arrayList.get(index) instanceof TitleHeaderItem) {
                    position = index;
                    break;
                } else {
                    index++;
                }
            }
            if (position > -1) {
                arrayList.set(position, title);
            }
        }
        // Reset on each view creation, so filter and sort choices start from their defaults, and
        // the page methods return null until this has run.
        this.listOptions = new SpaceContainerListOptions();
        SpaceModuleInfoVO moduleInfo2 = this.moduleInfo;
        // With no module info the fragment stops here: no header title, no toolbar setup and no
        // data load.
        if (moduleInfo2 == null) {
            return;
        }
        title.setTitle(moduleInfo2.getTitle());
        SelectionBarBinding selectionBarBinding = ((FragmentUniversalContentBinding) binding).layoutToolbar;
        ViewUtils.visible(selectionBarBinding.ivTopRight);
        ViewUtils.visible(selectionBarBinding.ivTopRight2);
        ViewUtils.setClickAction(selectionBarBinding.ivBack, new ActionClickHandler(26, this));
        ViewUtils.visible((LinearLayout) selectionBarBinding.llToolbar);
        View.OnClickListener listener = new SpaceClickListener(2, this);
        selectionBarBinding.vPlaceholder.setOnClickListener(listener);
        // After recreation the restored items are kept instead of being loaded again.
        if (bundle == null) {
            refreshData();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        return new TitleViewHolder(view);
    }

    /**
     * Opens the tag's module list in a new TagModuleListFragment through HomeNavigator.open with
     * false. It does nothing when moduleInfo is unset.
     */
    @Override
    public final void onTagClick(ListTagVO tag) {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return;
        }
        boolean active = HomeActivity.Companion.isResumed();
        TagModuleListFragment fragment = new TagModuleListFragment();
        // Only the tag's id and name carry over, wrapped as a CardTagVOV2. The next fragment uses
        // the name for its title and the id in its queries.
        CardTagVOV2 stringTag = new CardTagVOV2(tag.getId(), tag.getName());
        // Both fields must be set before opening, because TagModuleListFragment reads tag without
        // a null check.
        fragment.moduleInfo = moduleInfo;
        fragment.tag = stringTag;
        HomeNavigator.open(fragment, false);
    }

    @Override
    public final ContentItem getFooterItem() {
        // The header item doubles as the footer item handed to the base class.
        return this.titleHeader;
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

    /**
     * Requests page 1 with 10 tags, applying the filter operate, property and value and the sort
     * and sortBy options. It returns null if moduleInfo or listOptions is still unset.
     */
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
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((SpaceApi) ApiClient.retrofit.create(SpaceApi.class)).getTagList(moduleInfo.getId(), 1, 10, listOptions.getFilterOperate(), listOptions.getFilterProperty(), listOptions.getFilterValue(), listOptions.getSort(), listOptions.getSortBy())), getActivity());
    }

    /**
     * Passes page and pageSize straight through to the same tag query as getCurrentPage.
     */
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
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((SpaceApi) ApiClient.retrofit.create(SpaceApi.class)).getTagList(moduleInfo.getId(), page, pageSize, listOptions.getFilterOperate(), listOptions.getFilterProperty(), listOptions.getFilterValue(), listOptions.getSort(), listOptions.getSortBy())), getActivity());
    }
}
