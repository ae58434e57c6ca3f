package app.container.detail;

import app.actions.ActionInvoker;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.list.ContainerEditBean;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.tag.CardTagVOV2;

import app.ui.container.MoveToContainerArgs;
import app.ui.sheet.ActionSheet;
import app.container.CollectionEditDialog;
import app.notetag.TagMode;
import app.notetag.TagSheetKt;
import app.navigation2.ResultHelper;

import gf.m_2;

import java.util.ArrayList;

import app.binding.ContainerListBinding;
import app.binding.EmptyStateBinding2;

import xf.a_2;

import yf.i;

/**
 * Zero-argument callbacks for the container detail screen, with the action chosen by type. Cases
 * 0, 13 and 14 return values (the empty-state binding, the unread flag, move arguments); all
 * others return the shared m_2.a.
 */
public final class ContainerListAction implements a_2 {
    public final int type;
    public final ContainerDetailFragment fragment;

    public ContainerListAction(ContainerDetailFragment containerDetailFragment, int i) {
        this.type = i;
        this.fragment = containerDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Binds the empty-state views from the current list binding, which is expected to
                // be non-null, so this must run while the view exists.
                e5.a_2 viewBinding = this.fragment.binding;
                i.b(viewBinding);
                return EmptyStateBinding2.bind((ConstraintLayout) ((ContainerListBinding) viewBinding).emptyState.layout);
            case 1:
                ResultHelper.runInBackground(new ActionInvoker(this.fragment, 17, null));
                return m_2.a;
            case 2:
                this.fragment.onMenuAction();
                return m_2.a;
            case 3:
                // With no context, no confirmation sheet is shown and nothing is deleted.
                Context context = this.fragment.m();
                if (context != null) {
                    ContainerDetailFragment containerDetailFragment = this.fragment;
                    ActionSheet actionSheet = new ActionSheet(context, 0);
                    actionSheet.setTitleText(R.string.delete_container);
                    actionSheet.setMessage(R.string.delete_container_tip);
                    // Deletion runs only from the positive button, through
                    // ContainerDetailClickHandler type 1.
                    actionSheet.setPositiveButton(R.string.delete, new ContainerDetailClickHandler(containerDetailFragment, 1));
                    actionSheet.show();
                }
                return m_2.a;
            case 4:
                // Cases 4–7 and 15–17 are two sets of sort entries; the second set has no
                // CreateTime.
                this.fragment.changeSort(SortBy.Title);
                return m_2.a;
            case 5:
                this.fragment.changeSort(SortBy.CreateTime);
                return m_2.a;
            case 6:
                this.fragment.changeSort(SortBy.UpdateTime);
                return m_2.a;
            case 7:
                this.fragment.changeSort(SortBy.Progress);
                return m_2.a;
            case 8:
                BaseListOptions baseListOptions = this.fragment.options;
                // options must be set before any option action. A null value ends in an exception
                // rather than a default.
                if (baseListOptions == null) {
                    i.j("options");
                    throw null;
                }
                // Flips the unread filter and reloads. Cases 8 and 18 are identical, as are 9 and
                // 19.
                baseListOptions.setFilterUnread(!baseListOptions.getFilterUnread());
                this.fragment.refreshList();
                return m_2.a;
            case 9:
                this.fragment.showCardTypeDialog();
                return m_2.a;
            case 10:
                FragmentManager childFragmentManager = this.fragment.l();
                i.d(childFragmentManager, "getChildFragmentManager(...)");
                BaseListOptions baseListOptions2 = this.fragment.options;
                if (baseListOptions2 == null) {
                    i.j("options");
                    throw null;
                }
                ArrayList<CardTagVOV2> filterTags = baseListOptions2.getFilterTags();
                TagMode tagMode = TagMode.Add;
                ContainerDetailFragment containerDetailFragment2 = this.fragment;
                // The tag sheet opens seeded with the current filter tags, and its result returns
                // through ContainerDetailClickHandler type 3.
                TagSheetKt.show(childFragmentManager, null, filterTags, false, new ContainerDetailClickHandler(containerDetailFragment2, 3), 10);
                return m_2.a;
            case 11:
                // Editing needs the loaded details; until they arrive, this case does nothing.
                if (this.fragment.containerDetail != null) {
                    FragmentManager fragmentManager = this.fragment.r();
                    ContainerDetailVO containerDetailVO = this.fragment.containerDetail;
                    ContainerEditBean mini = containerDetailVO != null ? containerDetailVO.toMini() : null;
                    CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                    // An edit bean with a null parentId edits this container. Case 12 does the
                    // reverse, with no bean and containerId as parent, to create a child.
                    collectionEditDialog.editBean = mini;
                    collectionEditDialog.parentId = null;
                    collectionEditDialog.clearDim = false;
                    collectionEditDialog.j0(fragmentManager, "");
                }
                return m_2.a;
            case 12:
                String str = this.fragment.containerId;
                CollectionEditDialog collectionEditDialog2 = new CollectionEditDialog();
                collectionEditDialog2.editBean = null;
                collectionEditDialog2.parentId = str;
                collectionEditDialog2.clearDim = false;
                collectionEditDialog2.j0(this.fragment.r(), "");
                return m_2.a;
            case 13:
                BaseListOptions baseListOptions3 = this.fragment.options;
                if (baseListOptions3 != null) {
                    return Boolean.valueOf(baseListOptions3.getFilterUnread());
                }
                i.j("options");
                throw null;
            case 14:
                ContainerDetailFragment containerDetailFragment3 = this.fragment;
                // Move arguments list only this container's id.
                return new MoveToContainerArgs(false, hf.i.R(new String[]{containerDetailFragment3.containerId}), null, 24);
            case 15:
                this.fragment.changeSort(SortBy.Title);
                return m_2.a;
            case 16:
                this.fragment.changeSort(SortBy.UpdateTime);
                return m_2.a;
            case 17:
                this.fragment.changeSort(SortBy.Progress);
                return m_2.a;
            case 18:
                BaseListOptions baseListOptions4 = this.fragment.options;
                if (baseListOptions4 == null) {
                    i.j("options");
                    throw null;
                }
                baseListOptions4.setFilterUnread(!baseListOptions4.getFilterUnread());
                this.fragment.refreshList();
                return m_2.a;
            case 19:
                this.fragment.showCardTypeDialog();
                return m_2.a;
            case 20:
                // Cases 20, 21 and every unlisted type only reload the list.
                this.fragment.refreshList();
                return m_2.a;
            case 21:
                this.fragment.refreshList();
                return m_2.a;
            default:
                this.fragment.refreshList();
                return m_2.a;
        }
    }
}
