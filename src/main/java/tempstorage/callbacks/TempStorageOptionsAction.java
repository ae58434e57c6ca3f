/*
 * Dispatches one-argument callbacks for the temp storage list, with the action id chosen at
 * construction picking a branch of invoke. Id 0 expects a Boolean, id 1 a List, and every other id
 * a View; other argument types fail at the cast. Id 3 builds the sort and filter menu: its rows
 * fire TempStorageMenuAction ids 5, 6, 8, 9, 10 and 11, and TempStorageSheetAction id 0 binds its
 * header. The remaining ids pass clicks on to fragment methods for search, going back, archive,
 * move and delete. Each branch returns Unit.
 */
package tempstorage.callbacks;

import android.content.res.Resources;
import android.view.View;

import app.navigation2.ResultHelper;
import app.search.SearchFragment;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.sort.ListOptionItemBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import kotlin.Unit;

import java.util.List;

import sortoptions.CoroutineAdapter;

import menu.ActionMenuBuilder;
import menu.ActionMenuFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// One-argument callbacks of the temp storage list, selected by the action id.
public final class TempStorageOptionsAction implements Function1 {
    /**
     * Branch selector: ids 0 to 7 are explicit, and any other id shows the delete confirmation.
     */
    public final int action;
    public final TempStorageListFragment fragment;

    public TempStorageOptionsAction(TempStorageListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                // A null flag throws NullPointerException on unboxing. Unlike
                // TempStorageMenuAction id 9, this sets the flag without refreshing.
                boolean booleanValue = (Boolean) obj;
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                baseListOptions.setFilterUnread(booleanValue);
                return Unit.INSTANCE;
            }
            case 1: {
                // Receives the tags chosen in the tag sheet opened by TempStorageMenuAction id 11.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                BaseListOptions baseListOptions = this.fragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // Clearing before adding into the options' own list replaces the filter instead of
                // merging; e.g. tags [A, B] and a selection of [C] leave [C].
                baseListOptions.getFilterTags().clear();
                BaseListOptions baseListOptions2 = this.fragment.options;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                baseListOptions2.getFilterTags().addAll(list);
                // Reloads the list with the new tag filter.
                this.fragment.refreshData();
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Hides the keyboard before the search screen is pushed.
                this.fragment.hideKeyboard();
                boolean isRunning = HomeActivity.instance != null;
                // Opens a new SearchFragment through HomeNavigator.
                HomeNavigator.showFragment(new SearchFragment(), true);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Builds the sort and filter menu in two sections: three sort rows, then unread,
                // type and tag filter rows.
                ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                TempStorageSheetAction headerBinder = new TempStorageSheetAction(this.fragment, 0);
                // Sets the header layout and its binder before show; TempStorageSheetAction id 0
                // binds the compact-mode switch inside that header.
                actionMenuFactory.headerLayoutId = R.layout.item_annotation_menu_header;
                actionMenuFactory.callback = headerBinder;
                // Each sort row is built the same way: createSortItem gets the row's key, the
                // current sort direction, the current key and resources, and returns the bean
                // whose icon, title and description fill the row.
                SortBy sortBy = SortBy.Title;
                BaseListOptions baseListOptions3 = this.fragment.options;
                if (baseListOptions3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort = baseListOptions3.getSort();
                BaseListOptions baseListOptions4 = this.fragment.options;
                if (baseListOptions4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy currentSortBy = baseListOptions4.getSortBy();
                Resources resources = this.fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                ListOptionItemBean titleItem = CoroutineAdapter.createSortItem(sortBy, sort, currentSortBy, resources);
                ActionMenuBuilder k = actionMenuFactory.newSection();
                // Tapping the Title row fires TempStorageMenuAction id 5, which sorts by Title.
                ActionMenuBuilder.addTextItem(k, titleItem.getIconId(), titleItem.getTitle(), titleItem.getDesc(), new TempStorageMenuAction(this.fragment, 5));
                SortBy sortBy2 = SortBy.CreateTime;
                BaseListOptions baseListOptions5 = this.fragment.options;
                if (baseListOptions5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort2 = baseListOptions5.getSort();
                BaseListOptions baseListOptions6 = this.fragment.options;
                if (baseListOptions6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy currentSortBy2 = baseListOptions6.getSortBy();
                Resources resources2 = this.fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                ListOptionItemBean createTimeItem = CoroutineAdapter.createSortItem(sortBy2, sort2, currentSortBy2, resources2);
                // Tapping the CreateTime row fires TempStorageMenuAction id 6.
                ActionMenuBuilder.addTextItem(k, createTimeItem.getIconId(), createTimeItem.getTitle(), createTimeItem.getDesc(), new TempStorageMenuAction(this.fragment, 6));
                SortBy sortBy3 = SortBy.Progress;
                BaseListOptions baseListOptions7 = this.fragment.options;
                if (baseListOptions7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                Sort sort3 = baseListOptions7.getSort();
                BaseListOptions baseListOptions8 = this.fragment.options;
                if (baseListOptions8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                SortBy currentSortBy3 = baseListOptions8.getSortBy();
                Resources resources3 = this.fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                ListOptionItemBean progressItem = CoroutineAdapter.createSortItem(sortBy3, sort3, currentSortBy3, resources3);
                // Tapping the Progress row fires TempStorageMenuAction id 8.
                ActionMenuBuilder.addTextItem(k, progressItem.getIconId(), progressItem.getTitle(), progressItem.getDesc(), new TempStorageMenuAction(this.fragment, 8));
                // Closes the sort section; the next newSection starts the filter section.
                k.endSection();
                ActionMenuBuilder k2 = actionMenuFactory.newSection();
                BaseListOptions baseListOptions9 = this.fragment.options;
                if (baseListOptions9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                boolean filterUnread = baseListOptions9.getFilterUnread();
                Intrinsics.checkNotNullExpressionValue(this.fragment.getResources(), "getResources(...)");
                // The current unread flag picks the icon: toggle_on_28 when true, toggle_off_28
                // when false.
                ListOptionItemBean listOptionItemBean = new ListOptionItemBean("\u53ea\u770b\u672a\u8bfb", "", filterUnread ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28);
                // Tapping this row toggles unread through TempStorageMenuAction id 9, which also
                // refreshes.
                ActionMenuBuilder.addTextItem(k2, listOptionItemBean.getIconId(), listOptionItemBean.getTitle(), listOptionItemBean.getDesc(), new TempStorageMenuAction(this.fragment, 9));
                BaseListOptions baseListOptions10 = this.fragment.options;
                if (baseListOptions10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The description shows the current type names, and tapping opens the type dialog
                // through id 10.
                ActionMenuBuilder.addTextItem(k2, R.drawable.ic_arrow_right_24, "\u7b5b\u9009\u7c7b\u578b", baseListOptions10.filterTypeNamesToString(), new TempStorageMenuAction(this.fragment, 10));
                BaseListOptions baseListOptions11 = this.fragment.options;
                if (baseListOptions11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The description shows the current tag names, and tapping opens the tag sheet
                // through id 11.
                ActionMenuBuilder.addTextItem(k2, R.drawable.ic_arrow_right_24, "\u7b5b\u9009\u6807\u7b7e", baseListOptions11.filterTagNamesToString(), new TempStorageMenuAction(this.fragment, 11));
                k2.endSection();
                // Shown on the parent fragment manager, like the favorite menu in
                // TempStorageMenuAction id 7.
                actionMenuFactory.show(this.fragment.getParentFragmentManager());
                return Unit.INSTANCE;
            }
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Back click: the fragment is handed to ResultHelper.finishOrGoHome.
                ResultHelper.finishOrGoHome(this.fragment);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Ids 5 to 7 and the default only null-check the View and then call one fragment
                // method each.
                this.fragment.onArchiveClick();
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.fragment.moveSelectedItems();
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.fragment.showArchiveConfirm();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Any id above 7 lands here.
                this.fragment.showDeleteConfirm();
                return Unit.INSTANCE;
        }
    }
}
