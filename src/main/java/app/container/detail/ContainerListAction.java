/*
 * Turns each action of the container detail screen into a zero-argument callback, so one class
 * serves many buttons and menu items, with the action fixed by the type given at construction.
 * Each invoke reads the fragment's fields (binding, options, containerDetailVO, containerId) at
 * the moment it fires, not when the callback was built. Sort branches go through changeSort.
 * Filter branches change options and then call refreshData. Dialog branches open sheets whose
 * results come back through ContainerDetailClickHandler instances.
 */
package app.container.detail;

import app.actions.ActionInvoker;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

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

import kotlin.Unit;

import java.util.ArrayList;

import app.binding.FragmentContainerDetailBinding;
import app.binding.EmptyStateBinding2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Zero-argument callbacks for the container detail screen, with the action chosen by type. Cases
 * 0, 13 and 14 return values (the empty-state binding, the unread flag, move arguments); all
 * others return the shared Unit.INSTANCE.
 */
public final class ContainerListAction implements Function0 {
    /**
     * Picks the branch that invoke runs; it stays fixed for the life of the callback.
     */
    public final int type;
    /**
     * Read on every invoke, so the callback always sees the fragment's current binding and
     * options.
     */
    public final ContainerDetailFragment fragment;

    public ContainerListAction(ContainerDetailFragment containerDetailFragment, int i) {
        this.type = i;
        this.fragment = containerDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Several branches repeat others: 15, 16 and 17 sort like 4, 6 and 7, 18 toggles like 8,
        // and 19 opens the same dialog as 9. Types 20, 21 and every unlisted value only call
        // refreshData; for example, type 99 refreshes the list and returns Unit.
        switch (this.type) {
            case 0:
                ViewBinding viewBinding = this.fragment.binding;
                // The binding exists only while the fragment's view does; without it this branch
                // throws NullPointerException instead of binding the empty state.
                Intrinsics.checkNotNull(viewBinding);
                return EmptyStateBinding2.bind((ConstraintLayout) ((FragmentContainerDetailBinding) viewBinding).emptyState.layout);
            case 1:
                // Hands an ActionInvoker built for this fragment with code 17 to
                // ResultHelper.runInBackground.
                ResultHelper.runInBackground(new ActionInvoker(this.fragment, 17, null));
                return Unit.INSTANCE;
            case 2:
                this.fragment.toggleSelectMode();
                return Unit.INSTANCE;
            case 3:
                Context context = this.fragment.getContext();
                // getContext is null when the fragment is detached; the delete confirmation is
                // then skipped and Unit is still returned.
                if (context != null) {
                    ContainerDetailFragment containerDetailFragment = this.fragment;
                    ActionSheet actionSheet = new ActionSheet(context, 0);
                    actionSheet.setNegativeButton(R.string.delete_container);
                    actionSheet.setMessage(R.string.delete_container_tip);
                    // Only the positive button is wired to a handler, ContainerDetailClickHandler
                    // with code 1; the negative button gets only its label.
                    actionSheet.setPositiveButton(R.string.delete, new ContainerDetailClickHandler(containerDetailFragment, 1));
                    actionSheet.show();
                }
                return Unit.INSTANCE;
            case 4:
                this.fragment.changeSort(SortBy.Title);
                return Unit.INSTANCE;
            case 5:
                this.fragment.changeSort(SortBy.CreateTime);
                return Unit.INSTANCE;
            case 6:
                this.fragment.changeSort(SortBy.UpdateTime);
                return Unit.INSTANCE;
            case 7:
                this.fragment.changeSort(SortBy.Progress);
                return Unit.INSTANCE;
            case 8:
                BaseListOptions baseListOptions = this.fragment.options;
                // options is set after construction, and reading it unset throws
                // UninitializedPropertyAccessException. The helper always throws, so the throw
                // null after it is never reached. The same guard recurs in cases 10, 13 and 18.
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // Flips the unread filter in place, so false becomes true and true becomes false;
                // refreshData then reloads with the changed options.
                baseListOptions.setFilterUnread(!baseListOptions.getFilterUnread());
                this.fragment.refreshData();
                return Unit.INSTANCE;
            case 9:
                this.fragment.showCardTypeDialog();
                return Unit.INSTANCE;
            case 10:
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                BaseListOptions baseListOptions2 = this.fragment.options;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The sheet is given the tag list currently used as a filter, and its result comes
                // back through ContainerDetailClickHandler with code 3.
                ArrayList<CardTagVOV2> filterTags = baseListOptions2.getFilterTags();
                TagMode tagMode = TagMode.Add;
                ContainerDetailFragment containerDetailFragment2 = this.fragment;
                TagSheetKt.show(childFragmentManager, null, filterTags, false, new ContainerDetailClickHandler(containerDetailFragment2, 3), 10);
                return Unit.INSTANCE;
            case 11:
                // Editing needs loaded details; until containerDetailVO is set, this branch does
                // nothing.
                if (this.fragment.containerDetailVO != null) {
                    FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                    ContainerDetailVO containerDetailVO = this.fragment.containerDetailVO;
                    ContainerEditBean mini = containerDetailVO != null ? containerDetailVO.toMini() : null;
                    CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                    // Edit form: the dialog gets this container's ContainerEditBean from toMini
                    // and no parent id. Case 12 does the reverse, passing no bean and this
                    // container's id as the parent.
                    collectionEditDialog.editBean = mini;
                    collectionEditDialog.parentId = null;
                    collectionEditDialog.clearDim = false;
                    collectionEditDialog.show(fragmentManager, "");
                }
                return Unit.INSTANCE;
            case 12:
                String str = this.fragment.containerId;
                CollectionEditDialog collectionEditDialog2 = new CollectionEditDialog();
                collectionEditDialog2.editBean = null;
                collectionEditDialog2.parentId = str;
                collectionEditDialog2.clearDim = false;
                collectionEditDialog2.show(this.fragment.getParentFragmentManager(), "");
                return Unit.INSTANCE;
            case 13:
                BaseListOptions baseListOptions3 = this.fragment.options;
                if (baseListOptions3 != null) {
                    // Returns the current unread flag boxed as a Boolean; this is the read-only
                    // counterpart of the toggle in cases 8 and 18.
                    return Boolean.valueOf(baseListOptions3.getFilterUnread());
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 14:
                ContainerDetailFragment containerDetailFragment3 = this.fragment;
                // Wraps this container's id in a one-element list for MoveToContainerArgs, with
                // false, null and 24 as the remaining arguments.
                return new MoveToContainerArgs(false, CollectionsKt.arrayListOf(new String[]{containerDetailFragment3.containerId}), null, 24);
            case 15:
                this.fragment.changeSort(SortBy.Title);
                return Unit.INSTANCE;
            case 16:
                this.fragment.changeSort(SortBy.UpdateTime);
                return Unit.INSTANCE;
            case 17:
                this.fragment.changeSort(SortBy.Progress);
                return Unit.INSTANCE;
            case 18:
                BaseListOptions baseListOptions4 = this.fragment.options;
                if (baseListOptions4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                baseListOptions4.setFilterUnread(!baseListOptions4.getFilterUnread());
                this.fragment.refreshData();
                return Unit.INSTANCE;
            case 19:
                this.fragment.showCardTypeDialog();
                return Unit.INSTANCE;
            case 20:
                this.fragment.refreshData();
                return Unit.INSTANCE;
            case 21:
                this.fragment.refreshData();
                return Unit.INSTANCE;
            default:
                this.fragment.refreshData();
                return Unit.INSTANCE;
        }
    }
}
