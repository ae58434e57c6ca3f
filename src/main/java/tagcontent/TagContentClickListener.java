package tagcontent;

import android.content.res.Resources;
import android.view.View;

import app.navigation2.ResultHelper;
import app.search.SearchFragment;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.TagContentListOptions;
import com.norrenex.app.model.list_option.sort.ListOptionItemBean;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sortoptions.CoroutineAdapter;

import menu.ActionMenuBuilder;
import menu.ActionMenuFactory;

// One-argument callbacks of the tag content list, selected by the action id.
public final class TagContentClickListener implements Function1 {
    /**
     * Id 0 stores the unread flag (a Boolean) and 8 replaces the filter tags (a List). Ids 1 to 7
     * take the clicked View: search, the options menu, back, then add tag, add to collection,
     * archive and delete for the selected items.
     */
    public final int action;
    public final TagContentListFragment fragment;

    public TagContentClickListener(TagContentListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TagContentListFragment fragment = this.fragment;
        TagContentListOptions options = fragment.options;
        switch (this.action) {
            case 0:
                // Only stored here; the caller decides when to reload.
                options.setFilterUnread((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                fragment.hideKeyboard();
                HomeNavigator.showFragment(new SearchFragment(), true);
                return Unit.INSTANCE;
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The compact-mode header, the sort choices (callback actions 0 to 2), then the
                // unread toggle (3), the type filter (4) and the tag filter (5).
                ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                actionMenuFactory.headerLayoutId = R.layout.item_annotation_menu_header;
                actionMenuFactory.callback = new TagContentCallback(fragment, 10);
                Resources resources = fragment.getResources();
                ActionMenuBuilder sortSection = actionMenuFactory.newSection();
                SortBy[] sortBys = {SortBy.Title, SortBy.CreateTime, SortBy.Progress};
                for (int i = 0; i < sortBys.length; i++) {
                    ListOptionItemBean item = CoroutineAdapter.createSortItem(sortBys[i], options.getSort(), options.getSortBy(), resources);
                    ActionMenuBuilder.addTextItem(sortSection, item.getIconId(), item.getTitle(), item.getDesc(), new TagContentCallback(fragment, i));
                }
                sortSection.endSection();
                ActionMenuBuilder filterSection = actionMenuFactory.newSection();
                ActionMenuBuilder.addTextItem(filterSection, options.getFilterUnread() ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, "\u53ea\u770b\u672a\u8bfb", "", new TagContentCallback(fragment, 3));
                ActionMenuBuilder.addTextItem(filterSection, R.drawable.ic_arrow_right_24, "\u7b5b\u9009\u7c7b\u578b", options.filterTypeNamesToString(), new TagContentCallback(fragment, 4));
                ActionMenuBuilder.addTextItem(filterSection, R.drawable.ic_arrow_right_24, "\u7b5b\u9009\u6807\u7b7e", options.filterTagNamesToString(), new TagContentCallback(fragment, 5));
                filterSection.endSection();
                actionMenuFactory.show(fragment.getParentFragmentManager());
                return Unit.INSTANCE;
            }
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ResultHelper.finishOrGoHome(fragment);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Opens the tag sheet for the selection.
                fragment.onArchiveClick();
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                fragment.moveSelectedItems();
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                fragment.showArchiveConfirm();
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                fragment.showDeleteConfirm();
                return Unit.INSTANCE;
            default: {
                // Replaced in place, so the options keep the same list object.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                options.getFilterTags().clear();
                options.getFilterTags().addAll(list);
                fragment.refreshData();
                return Unit.INSTANCE;
            }
        }
    }
}
