/*
 * Dispatches one of nine callbacks from the container detail screen and applies it to the fragment
 * passed at construction; the index given at construction picks the callback. Each branch casts
 * the single argument to what it expects: a Boolean for the unread flag, a DialogInterface, a
 * clicked View, or a List of tags. Several branches read or write the fragment's shared options
 * object and then call into the fragment. The view-click branch builds a sectioned action menu,
 * and each row carries a ContainerListAction that is bound back to the same fragment with its own
 * code.
 */
package app.container.detail;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

import menu.ActionMenuBuilder;

import menu.ActionMenuFactory;

import app.actions.ActionInvoker;
import app.navigation2.ResultHelper;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.ListOptionItemBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sortoptions.CoroutineAdapter;

/**
 * Implements Kotlin's Function1 so one class can serve as many single-argument callbacks. invoke
 * returns Unit.INSTANCE on every path that does not throw. Because the index is fixed at
 * construction, an instance only ever runs one branch.
 */
public final class ContainerDetailClickHandler implements Function1 {
    // Selects which of the fragment's callbacks this instance performs.
    public final int index;
    /**
     * Every branch reads from or calls into this fragment; the handler keeps no other state.
     */
    public final ContainerDetailFragment fragment;

    /**
     * Any index outside 0 to 7, including a negative one, falls through to the default branch in
     * invoke.
     */
    public ContainerDetailClickHandler(ContainerDetailFragment containerDetailFragment, int index) {
        this.index = index;
        this.fragment = containerDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.index;
        ContainerDetailFragment containerDetailFragment = this.fragment;
        // Branch map: 0 sets the unread flag, 1 dismisses a dialog and hands off work, 2 opens the
        // list menu, 3 replaces the tag filter, 4 calls ResultHelper.finishOrGoHome, 5 to 7 call
        // onArchiveClick, moveSelectedItems and showArchiveConfirm, and any other index calls
        // showDeleteConfirm.
        switch (caseIndex) {
            case 0: {
                // Unboxing means a null argument throws NullPointerException here, before options
                // is touched.
                boolean filterUnread = (Boolean) obj;
                BaseListOptions baseListOptions = containerDetailFragment.options;
                // options is a late-initialized property. If it has not been set yet, the
                // Intrinsics call throws UninitializedPropertyAccessException naming it, and the
                // throw null after it is never reached. The same guard is repeated before every
                // later read of options.
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                baseListOptions.setFilterUnread(filterUnread);
                break;
            }
            case 1:
                // An argument of the wrong type fails with ClassCastException at this cast, and a
                // null dialog fails the check on the next line.
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                // The dialog is dismissed before the VO check, so it closes even when no container
                // data is loaded.
                dialogInterface.dismiss();
                ContainerDetailVO containerDetailVO = containerDetailFragment.containerDetailVO;
                // While containerDetailVO is null nothing more happens. Otherwise an ActionInvoker
                // built with code 18 and the current VO is handed to ResultHelper.runInBackground.
                if (containerDetailVO != null) {
                    ResultHelper.runInBackground(new ActionInvoker(containerDetailFragment, 18, containerDetailVO));
                    break;
                }
                break;
            case 2:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // In select mode the click is ignored and no menu opens.
                if (!containerDetailFragment.selectMode) {
                    ContainerDetailVO containerDetailVO2 = containerDetailFragment.containerDetailVO;
                    // A missing VO counts as false, so before the data loads the shorter menu is
                    // shown, without the edit and delete rows.
                    boolean oneself = containerDetailVO2 != null ? containerDetailVO2.getOneself() : false;
                    if (!oneself) {
                        // Menu for the false case: a sort section with Title, UpdateTime and
                        // Progress, then a filter section with the unread toggle and the type
                        // filter. Its rows use ContainerListAction codes 15 to 19, and the sheet
                        // callback uses ContainerSheetAction code 1.
                        ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                        ContainerSheetAction sheetAction = new ContainerSheetAction(containerDetailFragment, 1);
                        actionMenuFactory.headerLayoutId = R.layout.item_annotation_menu_header;
                        actionMenuFactory.callback = sheetAction;
                        // The code uses one builder per section and closes each with endSection
                        // before creating the next.
                        ActionMenuBuilder createBuilder = actionMenuFactory.createBuilder();
                        SortBy sortBy = SortBy.Title;
                        BaseListOptions baseListOptions = containerDetailFragment.options;
                        if (baseListOptions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort = baseListOptions.getSort();
                        BaseListOptions baseListOptions2 = containerDetailFragment.options;
                        if (baseListOptions2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy2 = baseListOptions2.getSortBy();
                        Resources resources = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        // The helper receives the row's own SortBy together with the current sort
                        // and sortBy. Each row's icon, title and description are therefore
                        // computed from the live options every time the menu opens.
                        ListOptionItemBean createSortItem = CoroutineAdapter.createSortItem(sortBy, sort, sortBy2, resources);
                        // Code 15 goes to the Title row; codes 16 and 17 below go to the
                        // UpdateTime and Progress rows.
                        ActionMenuBuilder.addItem(createBuilder, createSortItem.getIconId(), createSortItem.getTitle(), createSortItem.getDesc(), new ContainerListAction(containerDetailFragment, 15));
                        SortBy sortBy3 = SortBy.UpdateTime;
                        BaseListOptions baseListOptions3 = containerDetailFragment.options;
                        if (baseListOptions3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort2 = baseListOptions3.getSort();
                        BaseListOptions baseListOptions4 = containerDetailFragment.options;
                        if (baseListOptions4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy4 = baseListOptions4.getSortBy();
                        Resources resources2 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                        ListOptionItemBean createSortItem2 = CoroutineAdapter.createSortItem(sortBy3, sort2, sortBy4, resources2);
                        ActionMenuBuilder.addItem(createBuilder, createSortItem2.getIconId(), createSortItem2.getTitle(), createSortItem2.getDesc(), new ContainerListAction(containerDetailFragment, 16));
                        SortBy sortBy5 = SortBy.Progress;
                        BaseListOptions baseListOptions5 = containerDetailFragment.options;
                        if (baseListOptions5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort3 = baseListOptions5.getSort();
                        BaseListOptions baseListOptions6 = containerDetailFragment.options;
                        if (baseListOptions6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy6 = baseListOptions6.getSortBy();
                        Resources resources3 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                        ListOptionItemBean createSortItem3 = CoroutineAdapter.createSortItem(sortBy5, sort3, sortBy6, resources3);
                        ActionMenuBuilder.addItem(createBuilder, createSortItem3.getIconId(), createSortItem3.getTitle(), createSortItem3.getDesc(), new ContainerListAction(containerDetailFragment, 17));
                        // The sort section is closed before the filter section's builder is
                        // created.
                        createBuilder.endSection();
                        ActionMenuBuilder createBuilder2 = actionMenuFactory.createBuilder();
                        BaseListOptions baseListOptions7 = containerDetailFragment.options;
                        if (baseListOptions7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        boolean filterUnread = baseListOptions7.getFilterUnread();
                        Resources resources4 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                        // The unread row's icon mirrors the current flag: toggle_on_28 when
                        // getFilterUnread is true, toggle_off_28 otherwise. Its description is
                        // empty.
                        ListOptionItemBean listOptionItemBean = new ListOptionItemBean("只看未读", "", filterUnread ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28);
                        ActionMenuBuilder.addItem(createBuilder2, listOptionItemBean.getIconId(), listOptionItemBean.getTitle(), listOptionItemBean.getDesc(), new ContainerListAction(containerDetailFragment, 18));
                        BaseListOptions baseListOptions8 = containerDetailFragment.options;
                        if (baseListOptions8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        // The type-filter row uses the arrow icon and takes its description from
                        // filterTypeNamesToString, so it shows the current type selection.
                        ActionMenuBuilder.addItem(createBuilder2, R.drawable.ic_arrow_right_24, "筛选类型", baseListOptions8.filterTypeNamesToString(), new ContainerListAction(containerDetailFragment, 19));
                        createBuilder2.endSection();
                        // The sheet is shown through the parent fragment manager only after both
                        // sections are closed.
                        actionMenuFactory.show(containerDetailFragment.getParentFragmentManager());
                    } else {
                        // Menu for the true case: the sort section adds CreateTime between Title
                        // and UpdateTime (codes 4 to 7), and the filter section adds a tag row
                        // (codes 8 to 10). A third section of container actions follows, and the
                        // sheet callback uses ContainerSheetAction code 0.
                        ActionMenuFactory actionMenuFactory2 = new ActionMenuFactory(1, false);
                        ContainerSheetAction sheetAction2 = new ContainerSheetAction(containerDetailFragment, 0);
                        actionMenuFactory2.headerLayoutId = R.layout.item_annotation_menu_header;
                        actionMenuFactory2.callback = sheetAction2;
                        ActionMenuBuilder createBuilder3 = actionMenuFactory2.createBuilder();
                        SortBy sortBy7 = SortBy.Title;
                        BaseListOptions baseListOptions9 = containerDetailFragment.options;
                        if (baseListOptions9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort4 = baseListOptions9.getSort();
                        BaseListOptions baseListOptions10 = containerDetailFragment.options;
                        if (baseListOptions10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy8 = baseListOptions10.getSortBy();
                        Resources resources5 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources5, "getResources(...)");
                        ListOptionItemBean createSortItem4 = CoroutineAdapter.createSortItem(sortBy7, sort4, sortBy8, resources5);
                        ActionMenuBuilder.addItem(createBuilder3, createSortItem4.getIconId(), createSortItem4.getTitle(), createSortItem4.getDesc(), new ContainerListAction(containerDetailFragment, 4));
                        SortBy sortBy9 = SortBy.CreateTime;
                        BaseListOptions baseListOptions11 = containerDetailFragment.options;
                        if (baseListOptions11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort5 = baseListOptions11.getSort();
                        BaseListOptions baseListOptions12 = containerDetailFragment.options;
                        if (baseListOptions12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy10 = baseListOptions12.getSortBy();
                        Resources resources6 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources6, "getResources(...)");
                        ListOptionItemBean createSortItem5 = CoroutineAdapter.createSortItem(sortBy9, sort5, sortBy10, resources6);
                        ActionMenuBuilder.addItem(createBuilder3, createSortItem5.getIconId(), createSortItem5.getTitle(), createSortItem5.getDesc(), new ContainerListAction(containerDetailFragment, 5));
                        SortBy sortBy11 = SortBy.UpdateTime;
                        BaseListOptions baseListOptions13 = containerDetailFragment.options;
                        if (baseListOptions13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort6 = baseListOptions13.getSort();
                        BaseListOptions baseListOptions14 = containerDetailFragment.options;
                        if (baseListOptions14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy12 = baseListOptions14.getSortBy();
                        Resources resources7 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources7, "getResources(...)");
                        ListOptionItemBean createSortItem6 = CoroutineAdapter.createSortItem(sortBy11, sort6, sortBy12, resources7);
                        ActionMenuBuilder.addItem(createBuilder3, createSortItem6.getIconId(), createSortItem6.getTitle(), createSortItem6.getDesc(), new ContainerListAction(containerDetailFragment, 6));
                        SortBy sortBy13 = SortBy.Progress;
                        BaseListOptions baseListOptions15 = containerDetailFragment.options;
                        if (baseListOptions15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        Sort sort7 = baseListOptions15.getSort();
                        BaseListOptions baseListOptions16 = containerDetailFragment.options;
                        if (baseListOptions16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        SortBy sortBy14 = baseListOptions16.getSortBy();
                        Resources resources8 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources8, "getResources(...)");
                        ListOptionItemBean createSortItem7 = CoroutineAdapter.createSortItem(sortBy13, sort7, sortBy14, resources8);
                        ActionMenuBuilder.addItem(createBuilder3, createSortItem7.getIconId(), createSortItem7.getTitle(), createSortItem7.getDesc(), new ContainerListAction(containerDetailFragment, 7));
                        createBuilder3.endSection();
                        ActionMenuBuilder createBuilder4 = actionMenuFactory2.createBuilder();
                        BaseListOptions baseListOptions17 = containerDetailFragment.options;
                        if (baseListOptions17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        boolean filterUnread2 = baseListOptions17.getFilterUnread();
                        Resources resources9 = containerDetailFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources9, "getResources(...)");
                        ListOptionItemBean listOptionItemBean2 = new ListOptionItemBean("只看未读", "", filterUnread2 ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28);
                        ActionMenuBuilder.addItem(createBuilder4, listOptionItemBean2.getIconId(), listOptionItemBean2.getTitle(), listOptionItemBean2.getDesc(), new ContainerListAction(containerDetailFragment, 8));
                        BaseListOptions baseListOptions18 = containerDetailFragment.options;
                        if (baseListOptions18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        ActionMenuBuilder.addItem(createBuilder4, R.drawable.ic_arrow_right_24, "筛选类型", baseListOptions18.filterTypeNamesToString(), new ContainerListAction(containerDetailFragment, 9));
                        BaseListOptions baseListOptions19 = containerDetailFragment.options;
                        if (baseListOptions19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("options");
                            throw null;
                        }
                        // The tag-filter row appears only in this menu, and its description comes
                        // from filterTagNamesToString.
                        ActionMenuBuilder.addItem(createBuilder4, R.drawable.ic_arrow_right_24, "筛选标签", baseListOptions19.filterTagNamesToString(), new ContainerListAction(containerDetailFragment, 10));
                        createBuilder4.endSection();
                        ActionMenuBuilder createBuilder5 = actionMenuFactory2.createBuilder();
                        // Third section: edit (11), select content (2) and a danger-styled delete
                        // (3) are always added here.
                        createBuilder5.addAction(R.drawable.ic_action_edit_24, R.string.read_edit_info, true, new ContainerListAction(containerDetailFragment, 11));
                        ContainerDetailVO containerDetailVO3 = containerDetailFragment.containerDetailVO;
                        // The add-sub-container action (12) is added only when the VO exists and
                        // its level is exactly 1. At level 2, for example, the section has three
                        // rows.
                        if (containerDetailVO3 != null && containerDetailVO3.getLevel() == 1) {
                            createBuilder5.addAction(R.drawable.ic_action_add_24, R.string.add_sub_container, true, new ContainerListAction(containerDetailFragment, 12));
                        }
                        createBuilder5.addAction(R.drawable.ic_setting_select_24, R.string.select_content, true, new ContainerListAction(containerDetailFragment, 2));
                        ActionMenuBuilder.addDangerAction(createBuilder5, R.drawable.ic_action_delete_24, R.string.delete_container, new ContainerListAction(containerDetailFragment, 3));
                        createBuilder5.endSection();
                        actionMenuFactory2.show(containerDetailFragment.getParentFragmentManager());
                    }
                }
                // This branch returns directly instead of breaking, and the result is the same
                // Unit value.
                return Unit.INSTANCE;
            case 3: {
                List list = (List) obj;
                // A null list fails here, before the existing tags are cleared.
                Intrinsics.checkNotNullParameter(list, "it");
                BaseListOptions baseListOptions = containerDetailFragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // Clearing first makes this a replacement rather than a merge. For example, old
                // tags [a, b] with input [c] end as [c], not [a, b, c].
                baseListOptions.getFilterTags().clear();
                BaseListOptions baseListOptions2 = containerDetailFragment.options;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                baseListOptions2.getFilterTags().addAll(list);
                // refreshData runs only after the new tags are in place, so the reload sees the
                // updated filter.
                containerDetailFragment.refreshData();
                break;
            }
            case 4:
                // Cases 4 to 7 and the default only check that the clicked view is non-null, then
                // delegate to one method each.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ResultHelper.finishOrGoHome(containerDetailFragment);
                break;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                containerDetailFragment.onArchiveClick();
                break;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                containerDetailFragment.moveSelectedItems();
                break;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                containerDetailFragment.showArchiveConfirm();
                break;
            // This branch is reached by any index other than 0 to 7.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                containerDetailFragment.showDeleteConfirm();
                break;
        }
        return Unit.INSTANCE;
    }
}
