/*
 * Implements one-argument callbacks for the archive list screen, with the branch picked by
 * selector. Selector 0 stores the unread flag, 1 replaces the tag filter and reloads, and 2 opens
 * search. Selector 3 builds and shows the options menu, whose rows and header are wired to
 * ArchiveListActions and ArchiveCompactModeSheet instances. Selectors 4 to 8 receive a clicked
 * View and delegate to fragment actions such as leaving the screen, moving items, unarchiving and
 * deleting. Every branch that touches listOptions requires it to be initialized, or an exception
 * naming options is raised.
 */
package app.archive.callbacks;

import app.search.SearchFragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.ui.card.FragmentActionHandler;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.ListOptionItemBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.archive.ArchiveListFragment;

import app.navigation2.ResultHelper;

import app.ui.sheet.ActionSheet;

import menu.ActionMenuFactory;

import sortoptions.CoroutineAdapter;

import kotlin.Unit;

import java.util.List;

import menu.ActionMenuBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveMenuActions implements Function1 {
    public final ArchiveListFragment fragment;
    /**
     * Picks the invoke branch. ArchiveListActions creates 0 and 1; selectors 2 to 8 are View click
     * handlers.
     */
    public final int selector;

    public ArchiveMenuActions(ArchiveListFragment archiveListFragment, int i) {
        this.selector = i;
        this.fragment = archiveListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        ArchiveListFragment archiveListFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseListOptions baseListOptions = archiveListFragment.listOptions;
                if (baseListOptions != null) {
                    // Only stores the flag and does not call refreshData, unlike selector 1 and
                    // ArchiveListActions selector 4.
                    baseListOptions.setFilterUnread(booleanValue);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                BaseListOptions baseListOptions2 = archiveListFragment.listOptions;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The tag list is emptied and then refilled with the returned selection, so the
                // result replaces the old filter rather than adding to it. For example, a filter
                // of A and B with a returned list of C becomes C alone. An empty returned list
                // removes every tag filter, and the list is then reloaded.
                baseListOptions2.getFilterTags().clear();
                BaseListOptions baseListOptions3 = archiveListFragment.listOptions;
                if (baseListOptions3 != null) {
                    baseListOptions3.getFilterTags().addAll(list);
                    archiveListFragment.refreshData();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The fragment must still be attached when the search fragment is shown.
                archiveListFragment.requireContext();
                boolean isActive = HomeActivity.instance != null;
                HomeNavigator.showFragment(new SearchFragment(), true);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The header layout and callback are set before createBuilder is first called. The
                // header's two-argument callback receives the header view and the sheet, and binds
                // the compact-mode switch.
                ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                ArchiveCompactModeSheet archiveCompactModeSheet = new ArchiveCompactModeSheet(archiveListFragment, 0);
                actionMenuFactory.headerLayoutId = R.layout.item_annotation_menu_header;
                actionMenuFactory.callback = archiveCompactModeSheet;
                // Each sort row is built the same way. createSortItem gets the row's own key plus
                // the current sort direction, current key and resources. The returned bean
                // supplies the row's icon, title and description.
                SortBy sortBy = SortBy.Title;
                BaseListOptions baseListOptions4 = archiveListFragment.listOptions;
                if (baseListOptions4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort = baseListOptions4.getSort();
                BaseListOptions baseListOptions5 = archiveListFragment.listOptions;
                if (baseListOptions5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy sortBy2 = baseListOptions5.getSortBy();
                Resources resources = archiveListFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                ListOptionItemBean buildSortItem = CoroutineAdapter.createSortItem(sortBy, sort, sortBy2, resources);
                ActionMenuBuilder createBuilder = actionMenuFactory.createBuilder();
                // This row's action is ArchiveListActions selector 0, which calls
                // changeSort(Title). The next three rows use selectors 1, 2 and 3 for CreateTime,
                // ArchiveTime and Progress, in the same order as they are added here.
                ActionMenuBuilder.addItem(createBuilder, buildSortItem.getIconId(), buildSortItem.getTitle(), buildSortItem.getDesc(), new ArchiveListActions(archiveListFragment, 0));
                SortBy sortBy3 = SortBy.CreateTime;
                BaseListOptions baseListOptions6 = archiveListFragment.listOptions;
                if (baseListOptions6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort2 = baseListOptions6.getSort();
                BaseListOptions baseListOptions7 = archiveListFragment.listOptions;
                if (baseListOptions7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy sortBy4 = baseListOptions7.getSortBy();
                Resources resources2 = archiveListFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                ListOptionItemBean buildSortItem2 = CoroutineAdapter.createSortItem(sortBy3, sort2, sortBy4, resources2);
                ActionMenuBuilder.addItem(createBuilder, buildSortItem2.getIconId(), buildSortItem2.getTitle(), buildSortItem2.getDesc(), new ArchiveListActions(archiveListFragment, 1));
                SortBy sortBy5 = SortBy.ArchiveTime;
                BaseListOptions baseListOptions8 = archiveListFragment.listOptions;
                if (baseListOptions8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort3 = baseListOptions8.getSort();
                BaseListOptions baseListOptions9 = archiveListFragment.listOptions;
                if (baseListOptions9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy sortBy6 = baseListOptions9.getSortBy();
                Resources resources3 = archiveListFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                ListOptionItemBean buildSortItem3 = CoroutineAdapter.createSortItem(sortBy5, sort3, sortBy6, resources3);
                ActionMenuBuilder.addItem(createBuilder, buildSortItem3.getIconId(), buildSortItem3.getTitle(), buildSortItem3.getDesc(), new ArchiveListActions(archiveListFragment, 2));
                SortBy sortBy7 = SortBy.Progress;
                BaseListOptions baseListOptions10 = archiveListFragment.listOptions;
                if (baseListOptions10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort4 = baseListOptions10.getSort();
                BaseListOptions baseListOptions11 = archiveListFragment.listOptions;
                if (baseListOptions11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy sortBy8 = baseListOptions11.getSortBy();
                Resources resources4 = archiveListFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                ListOptionItemBean buildSortItem4 = CoroutineAdapter.createSortItem(sortBy7, sort4, sortBy8, resources4);
                ActionMenuBuilder.addItem(createBuilder, buildSortItem4.getIconId(), buildSortItem4.getTitle(), buildSortItem4.getDesc(), new ArchiveListActions(archiveListFragment, 3));
                // Commits the four sort rows as one group. A second builder from the same factory
                // then collects the filter rows.
                createBuilder.commit();
                ActionMenuBuilder createBuilder2 = actionMenuFactory.createBuilder();
                BaseListOptions baseListOptions12 = archiveListFragment.listOptions;
                if (baseListOptions12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                boolean filterUnread = baseListOptions12.getFilterUnread();
                Resources resources5 = archiveListFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources5, "getResources(...)");
                // The unread row has an empty description and uses its icon as the state:
                // toggle_on_28 when filterUnread is true and toggle_off_28 otherwise. Tapping it
                // runs ArchiveListActions selector 4, which flips the flag and reloads.
                ListOptionItemBean listOptionItemBean = new ListOptionItemBean("只看未读", "", filterUnread ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28);
                ActionMenuBuilder.addItem(createBuilder2, listOptionItemBean.getIconId(), listOptionItemBean.getTitle(), listOptionItemBean.getDesc(), new ArchiveListActions(archiveListFragment, 4));
                BaseListOptions baseListOptions13 = archiveListFragment.listOptions;
                if (baseListOptions13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The description shows the current type selection as text from
                // filterTypeNamesToString. Selector 4 of the other class opens the type dialog,
                // whose callback reloads the list.
                ActionMenuBuilder.addItem(createBuilder2, R.drawable.ic_arrow_right_24, "筛选类型", baseListOptions13.filterTypeNamesToString(), new ArchiveListActions(archiveListFragment, 5));
                BaseListOptions baseListOptions14 = archiveListFragment.listOptions;
                if (baseListOptions14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // Works like the type row but reads filterTagNamesToString and uses selector 6,
                // which opens the tag sheet. That sheet's result returns to selector 1 of this
                // class.
                ActionMenuBuilder.addItem(createBuilder2, R.drawable.ic_arrow_right_24, "筛选标签", baseListOptions14.filterTagNamesToString(), new ArchiveListActions(archiveListFragment, 6));
                createBuilder2.commit();
                // Both groups are committed before the menu is shown on the parent fragment
                // manager.
                actionMenuFactory.show(archiveListFragment.getParentFragmentManager());
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Back navigation is handed off to ResultHelper.finishOrGoHome with this fragment.
                ResultHelper.finishOrGoHome(archiveListFragment);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                archiveListFragment.onArchiveClick();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                archiveListFragment.moveSelectedItems();
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // With nothing selected, only a hint is shown and no sheet opens.
                if (!archiveListFragment.hasSelection()) {
                    archiveListFragment.showNothingSelectedHint();
                    return unit;
                }
                // getContext can return null when the fragment is detached; in that case nothing
                // is shown, but the click still returns normally.
                Context context = archiveListFragment.getContext();
                if (context != null) {
                    ActionSheet actionSheet = new ActionSheet(context, 0);
                    actionSheet.setNegativeButton(R.string.unarchive);
                    actionSheet.setMessage("即将取消归档所选内容");
                    // Only the confirm button carries a handler, FragmentActionHandler selector 0.
                    // The negative button is given just its label.
                    actionSheet.setPositiveButton(R.string.confirm, new FragmentActionHandler(archiveListFragment, 0));
                    actionSheet.show();
                }
                return unit;
            // Selector 8 and any value not listed above ask the fragment for its delete
            // confirmation.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                archiveListFragment.showDeleteConfirm();
                return unit;
        }
    }
}
