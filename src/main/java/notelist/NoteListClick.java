package notelist;

import android.view.View;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.NoteListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.note.NoteListFragment;

import app.navigation2.ResultHelper;
import app.search.SearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import menu.ActionMenuBuilder;
import menu.ActionMenuFactory;

/**
 * Clicks of the idea note list. Kinds 0 to 2 are the top bar: search, the list menu and back.
 * Kinds 3 to 6 are the bottom selection bar: tag, add to collection, archive and delete. Kinds 7
 * and 8 are the sort entries of the list menu (creation time, update time) and kind 9 its
 * select-more entry; the menu runs them without an argument.
 */
public final class NoteListClick implements Function1, Function0 {
    public final NoteListFragment fragment;
    public final int kind;

    public NoteListClick(NoteListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        return invoke();
    }

    @Override
    public final Object invoke() {
        NoteListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                HomeNavigator.showFragment(new SearchFragment(), true);
                break;
            case 1:
                showListMenu(fragment);
                break;
            case 2:
                ResultHelper.finishOrGoHome(fragment);
                break;
            case 3:
                fragment.onArchiveClick();
                break;
            case 4:
                fragment.moveSelectedItems();
                break;
            case 5:
                fragment.showArchiveConfirm();
                break;
            case 6:
                fragment.showDeleteConfirm();
                break;
            case 7:
                fragment.toggleSort(SortBy.CreateTime);
                break;
            case 8:
                fragment.toggleSort(SortBy.UpdateTime);
                break;
            default:
                fragment.toggleSelectMode();
        }
        return Unit.INSTANCE;
    }

    /**
     * The sort entries show the direction only on the field the list is sorted by now; choosing
     * that field again reverses it.
     */
    private static void showListMenu(NoteListFragment fragment) {
        NoteListOptions options = fragment.options;
        if (options == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        boolean desc = options.getSort() == Sort.Desc;
        int icon = desc ? R.drawable.ic_rank_down_24 : R.drawable.ic_rank_up_24;
        String label = desc ? "由新到旧" : "由旧到新";
        boolean byCreate = options.getSortBy() == SortBy.CreateTime;
        boolean byUpdate = options.getSortBy() == SortBy.UpdateTime;
        ActionMenuBuilder builder = new ActionMenuFactory(1, false).create();
        ActionMenuBuilder.addSortOption(builder, byCreate ? icon : 0, "按创建时间排序", byCreate ? label : "", new NoteListClick(fragment, 7));
        ActionMenuBuilder.addSortOption(builder, byUpdate ? icon : 0, "按更新时间排序", byUpdate ? label : "", new NoteListClick(fragment, 8));
        builder = builder.done().create();
        builder.addItem(R.drawable.ic_setting_select_24, R.string.select_more, true, new NoteListClick(fragment, 9));
        builder.done().showAt(fragment.getParentFragmentManager());
    }
}
