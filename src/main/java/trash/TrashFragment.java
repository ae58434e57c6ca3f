/*
 * Trash screen built on the selectable list base class. It supplies the view-binding parts, loads
 * trash pages from the TrashApi service, and offers per-item restore and permanent delete plus a
 * multi-select mode. Row menus open confirmation sheets whose handlers run the network work in the
 * background and then edit the shared items list. onViewCreated wires the toolbar and bottom bar
 * to TrashActionHandler kinds. headerInfo is the single header object kept in items, and its title
 * is reset whenever the select mode is set.
 */
package trash;

import app.archive.callbacks.ClickListener;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewUtils;

import app.ui.card.ContainerItemType;
import app.ui.card.ContentItem;
import app.ui.card.SelectableListFragment;
import app.ui.card.TitleDescHeaderItem;
import app.ui.card.TitleDescViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;

import app.state.EmptyStateConfig;

import app.network.ApiClient;

import app.holder.Bounds;
import app.holder.ItemList;

import app.ui.sheet.ActionSheet;

import kotlin.collections.CollectionsKt;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.ActionItemBinding;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentUniversalContentBinding;
import app.binding.SelectionBarBinding;

import androidx.core.view.WindowInsetsCompat;

import app.navigation2.ResultHelper;


import app.api.TrashApi;

import app.AppGlobals;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TrashFragment extends SelectableListFragment {

    /**
     * A single Retrofit-created service per fragment; the background tasks reach it through this
     * field.
     */
    public final TrashApi api = (TrashApi) ApiClient.retrofit.create(TrashApi.class);
    /**
     * The placeholder texts are replaced in onViewCreated, and this same instance has to stay in
     * items so that later title changes appear on screen.
     */
    public final TitleDescHeaderItem headerInfo = new TitleDescHeaderItem("Title not set", "Desc not set", -1);

    public TrashFragment() {
        super(ContentInflaterRef.INSTANCE);
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        // The check throws if binding has not been set, so these getters need the view to have
        // been inflated.
        FragmentUniversalContentBinding fragmentUniversalContentBinding = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding);
        FourOptionBinding layoutBottomSelectionBar = fragmentUniversalContentBinding.layoutBottomSelectionBar;
        Intrinsics.checkNotNullExpressionValue(layoutBottomSelectionBar, "layoutBottomSelectionBar");
        return layoutBottomSelectionBar;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        FragmentUniversalContentBinding fragmentUniversalContentBinding = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding);
        EmptyStateBinding2 layoutEmpty = fragmentUniversalContentBinding.layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
        return layoutEmpty;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_title_header_with_desc;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        FragmentUniversalContentBinding fragmentUniversalContentBinding = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding);
        SelectionBarBinding layoutToolbar = fragmentUniversalContentBinding.layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(layoutToolbar, "layoutToolbar");
        return layoutToolbar;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        FragmentUniversalContentBinding fragmentUniversalContentBinding = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding);
        // The list view is taken from the nested content layout; ItemResultHandler also calls
        // getRecyclerView to send per-position notices.
        RecyclerView rv = (RecyclerView) fragmentUniversalContentBinding.layoutContent.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "rv");
        return rv;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        FragmentUniversalContentBinding fragmentUniversalContentBinding = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding);
        SwipeRefreshLayout srl = (SwipeRefreshLayout) fragmentUniversalContentBinding.layoutContent.srl;
        Intrinsics.checkNotNullExpressionValue(srl, "srl");
        return srl;
    }

    /**
     * Collects checked ContainerItemVO entries whose container type is SuperRichText or SuperLink,
     * or whose item type is the string CONTAINER; other types and unchecked entries are left out.
     * The result feeds both batch restore and batch delete.
     */
    @Override
    public final ArrayList getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof ContainerItemVO) {
                ContainerItemVO containerItemVO = (ContainerItemVO) obj;
                if ((containerItemVO.getContainerItemType() == ContainerItemType.SuperRichText || containerItemVO.getContainerItemType() == ContainerItemType.SuperLink || Intrinsics.areEqual(containerItemVO.getItemType(), "CONTAINER")) && containerItemVO.isSelected()) {
                    arrayList.add(obj);
                }
            }
        }
        return arrayList;
    }

    /**
     * Only containers whose getOneself is not FALSE get a menu, so null also qualifies. The first
     * group holds restore and delete and the second holds select-more; any other item gets null
     * and no menu.
     */
    @Override
    public final ArrayList getActionGroups(ContentItem item) {
        if ((item instanceof ContainerItemVO) && !Intrinsics.areEqual(((ContainerItemVO) item).getOneself(), Boolean.FALSE)) {
            return CollectionsKt.arrayListOf(new ItemList[]{new ItemList(CollectionsKt.arrayListOf(new Bounds[]{new Bounds(R.id.actionRestore, R.drawable.ic_action_restore_24, R.string.read_restore, 24), new Bounds(R.id.actionDelete, R.drawable.ic_action_delete_24, R.string.read_completely_delete, 8)})), new ItemList(CollectionsKt.arrayListOf(new Bounds[]{new Bounds(R.id.actionSelectMore, R.drawable.ic_setting_select_24, R.string.select_more, 24)}))});
        }
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View view) {
        return new TitleDescViewHolder(view);
    }

    @Override
    public final ContentItem getFooterItem() {
        return this.headerInfo;
    }

    /**
     * Both ints are passed straight to getTrashList, and the parsed reply goes through
     * deliverToActivity with the activity before it is returned.
     */
    @Override
    public final PagingDataVO loadPage(int i, int i2) {
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(this.api.getTrashList(i, i2)), getActivity());
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        // This is the same call as loadPage(1, 10).
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(this.api.getTrashList(1, 10)), getActivity());
    }

    /**
     * Handles a row-menu action id for a ContainerItemVO; other item types and unknown ids are
     * ignored.
     */
    @Override
    public final void handleAction(int i, ContentItem item) {
        if (item instanceof ContainerItemVO) {
            if (i == R.id.actionDelete) {
                ContainerItemVO containerItemVO = (ContainerItemVO) item;
                ActionSheet actionSheet = new ActionSheet(requireContext(), 0);
                actionSheet.setTitle(R.string.read_completely_delete);
                actionSheet.setMessage(R.string.home_wastepaper_basket_delete_tips);
                // ItemDialogHandler kind 0 leads to the single-item delete path.
                actionSheet.setPositiveButton(R.string.delete, new ItemDialogHandler(this, containerItemVO, 0));
                actionSheet.show();
                return;
            }
            if (i == R.id.actionRestore) {
                ContainerItemVO containerItemVO2 = (ContainerItemVO) item;
                ActionSheet actionSheet2 = new ActionSheet(requireContext(), 0);
                actionSheet2.setTitle(R.string.read_restore);
                // The restore sheet shows the item's own title as its message.
                actionSheet2.setMessage(containerItemVO2.getTitle());
                actionSheet2.setPositiveButton(R.string.read_restore, new ItemDialogHandler(this, containerItemVO2, 1));
                actionSheet2.show();
                return;
            }
            // The item is marked before select mode is entered, so it starts out checked.
            if (i == R.id.actionSelectMore) {
                ((ContainerItemVO) item).setSelected(true);
                toggleSelectMode();
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Top padding clears the toolbar height plus the top inset, and bottom padding is 50 dp
        // rounded to whole pixels plus the bottom inset; for example, a 48-pixel toolbar with a
        // 24-pixel top inset gives 72 pixels at the top.
        getRecyclerView().setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_height) + insets.top, 0, MathKt.roundToInt(dpToPx(50)) + insets.bottom);
        super.onApplyWindowInsets(view, windowInsetsCompat);
        // The insets are returned unchanged after the base class has used them.
        return windowInsetsCompat;
    }

    @Override
    public final void setSelectMode(boolean z) {
        String string = getString(R.string.trash);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The header title is set back to the trash label before the base class switches modes.
        this.headerInfo.title = string;
        super.setSelectMode(z);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The empty-state texts and icon are filled in before the base setup runs.
        EmptyStateConfig emptyStateConfig = this.emptyState;
        emptyStateConfig.title = getString(R.string.trash_empty_title);
        emptyStateConfig.description = getString(R.string.trash_empty_desc);
        emptyStateConfig.iconRes = R.drawable.ic_empty12_120;
        super.onViewCreated(view, bundle);
        String string = getString(R.string.trash);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.headerInfo.title = string;
        String string2 = getString(R.string.home_wastepaper_basket_tips);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        TitleDescHeaderItem titleDescHeaderItem = this.headerInfo;
        titleDescHeaderItem.getClass();
        titleDescHeaderItem.description = string2;
        // headerInfo is the instance whose title and description this fragment edits, so it must
        // be the one in the list; the first TitleDescHeaderItem slot is used.
        if (bundle != null) {
            // Put the current header back in place of the restored one
            ArrayList<ContentItem> arrayList = this.items;
            Iterator<ContentItem> it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    // -1 marks that no header was found, so the set below is skipped.
                    i = -1;
                    break;
                } else if (it.next() instanceof TitleDescHeaderItem) {
                    break;
                } else {
                    i++;
                }
            }
            if (i > -1) {
                arrayList.set(i, this.headerInfo);
            }
        }
        FragmentUniversalContentBinding fragmentUniversalContentBinding = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding);
        SelectionBarBinding selectionBarBinding = fragmentUniversalContentBinding.layoutToolbar;
        ImageView topRightIcon = selectionBarBinding.topRightIcon;
        topRightIcon.setImageResource(R.drawable.ic_clear_text);
        // The top-right icon opens the clear-all confirmation (kind 0), and the back icon uses
        // kind 1.
        ViewUtils.onClick(topRightIcon, new TrashActionHandler(this, 0));
        ViewUtils.onClick(selectionBarBinding.backIcon, new TrashActionHandler(this, 1));
        // The second top-right icon and the selection top bar start hidden.
        ViewUtils.hide(selectionBarBinding.ivTopRight2);
        ViewUtils.hide((LinearLayout) selectionBarBinding.selectionTopBar);
        selectionBarBinding.vPlaceholder.setOnClickListener(new ClickListener(26, this));
        FragmentUniversalContentBinding fragmentUniversalContentBinding2 = (FragmentUniversalContentBinding) binding;
        Intrinsics.checkNotNull(fragmentUniversalContentBinding2);
        FourOptionBinding fourOptionBinding = fragmentUniversalContentBinding2.layoutBottomSelectionBar;
        MaterialCardView cardRoot = (MaterialCardView) fourOptionBinding.rootView;
        ActionItemBinding deleteOption = (ActionItemBinding) fourOptionBinding.option4;
        ActionItemBinding restoreOption = (ActionItemBinding) fourOptionBinding.option1;
        // The bottom bar starts hidden and uses only options 1 and 4, for restore and delete;
        // options 2 and 3 are hidden.
        ViewUtils.hide(cardRoot);
        ViewUtils.hide((ConstraintLayout) ((ActionItemBinding) fourOptionBinding.option2).rootView);
        ViewUtils.hide((ConstraintLayout) ((ActionItemBinding) fourOptionBinding.option3).rootView);
        ((TextView) restoreOption.tvTitle).setText(R.string.read_restore);
        ((ImageView) restoreOption.ivIcon).setImageResource(R.drawable.ic_action_restore_24);
        // The restore button uses kind 2, which shows a sheet only when something is selected.
        ViewUtils.onClick((ConstraintLayout) restoreOption.rootView, new TrashActionHandler(this, 2));
        TextView textView = (TextView) deleteOption.tvTitle;
        String string3 = requireContext().getString(R.string.read_completely_delete);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        SpannableString spannableString = new SpannableString(string3);
        // The warning colour covers the whole label, from 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(AppGlobals.getAppContext().getColor(R.color.warning)), 0, spannableString.length(), 33);
        textView.setText(spannableString);
        ((ImageView) deleteOption.ivIcon).setImageResource(R.drawable.ic_action_delete_24);
        // The delete button uses kind 3, which opens the permanent-delete sheet.
        ViewUtils.onClick((ConstraintLayout) deleteOption.rootView, new TrashActionHandler(this, 3));
        // Only a fresh view starts a data load here; with saved state, no reload is started.
        if (bundle == null) {
            refreshData();
        }
    }
}
