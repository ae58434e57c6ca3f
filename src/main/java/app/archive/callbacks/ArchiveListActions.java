/*
 * Provides zero-argument callbacks for the archive list menu, with the branch picked by selector.
 * Selectors 0 to 3 apply a sort key. Selector 4 flips the unread filter, 5 opens the card-type
 * dialog, 6 opens the tag sheet, 7 reads the unread flag and 8 builds the filter header. Selector
 * 9 and any other value reload the list. The cases wire into one another: the dialog in 5 reports
 * back through selector 9, and the header in 8 reads through selector 7 and writes through
 * ArchiveMenuActions selector 0. Every option access requires listOptions to be initialized, or an
 * exception naming options is raised.
 */
package app.archive.callbacks;

import androidx.fragment.app.FragmentManager;

import app.ui.card.FilterHeaderItem;

import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.ui.archive.ArchiveListFragment;

import app.notetag.TagMode;
import app.notetag.TagSheetKt;

import kotlin.Unit;

import dialog.filtertype.FilterTypeDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveListActions implements Function0 {
    public final ArchiveListFragment fragment;
    /**
     * Picks the invoke branch; ArchiveMenuActions creates 0 to 6, and this class creates 7 and 9.
     */
    public final int selector;

    public ArchiveListActions(ArchiveListFragment archiveListFragment, int i) {
        this.selector = i;
        this.fragment = archiveListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        ArchiveListFragment archiveListFragment = this.fragment;
        switch (i) {
            case 0:
                // Selectors 0 to 3 map in order to Title, CreateTime, ArchiveTime and Progress,
                // matching the order of the sort rows built in ArchiveMenuActions selector 3.
                archiveListFragment.changeSort(SortBy.Title);
                return unit;
            case 1:
                archiveListFragment.changeSort(SortBy.CreateTime);
                return unit;
            case 2:
                archiveListFragment.changeSort(SortBy.ArchiveTime);
                return unit;
            case 3:
                archiveListFragment.changeSort(SortBy.Progress);
                return unit;
            case 4:
                BaseListOptions baseListOptions = archiveListFragment.listOptions;
                if (baseListOptions != null) {
                    // The stored flag is negated, so true becomes false and false becomes true.
                    // The list is then reloaded so the new filter takes effect at once.
                    baseListOptions.setFilterUnread(!baseListOptions.getFilterUnread());
                    archiveListFragment.refreshData();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 5:
                BaseListOptions baseListOptions2 = archiveListFragment.listOptions;
                if (baseListOptions2 != null) {
                    ArrayList<CardType> cardTypes = baseListOptions2.getCardTypes();
                    // The dialog receives the options' card-type list and a selector-9 instance as
                    // its callback, which calls refreshData. It is shown on the parent fragment
                    // manager with an empty tag.
                    new FilterTypeDialog(cardTypes, new ArchiveListActions(archiveListFragment, 9)).show(archiveListFragment.getParentFragmentManager(), "");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 6:
                // The child manager makes the tag sheet belong to this fragment, not to its
                // parent.
                FragmentManager childFragmentManager = archiveListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                BaseListOptions baseListOptions3 = archiveListFragment.listOptions;
                if (baseListOptions3 != null) {
                    ArrayList<CardTagVOV2> filterTags = baseListOptions3.getFilterTags();
                    TagMode tagMode = TagMode.Add;
                    // The chosen tags come back as a List to ArchiveMenuActions selector 1, which
                    // replaces filterTags and reloads the list.
                    TagSheetKt.show(childFragmentManager, null, filterTags, false, new ArchiveMenuActions(archiveListFragment, 1), 10);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 7:
                BaseListOptions baseListOptions4 = archiveListFragment.listOptions;
                if (baseListOptions4 != null) {
                    // Returns the flag as a boxed Boolean read at call time, so each call sees the
                    // current value rather than one captured when the header was built.
                    return Boolean.valueOf(baseListOptions4.getFilterUnread());
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            case 8:
                BaseListOptions baseListOptions5 = archiveListFragment.listOptions;
                if (baseListOptions5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                ArrayList<CardTagVOV2> filterTags2 = baseListOptions5.getFilterTags();
                BaseListOptions baseListOptions6 = archiveListFragment.listOptions;
                if (baseListOptions6 != null) {
                    // The header gets the current tag and type lists, a selector-7 getter for the
                    // unread flag, and ArchiveMenuActions selector 0 as its setter. That setter
                    // stores the flag without reloading.
                    return new FilterHeaderItem(filterTags2, baseListOptions6.getCardTypes(), new ArchiveListActions(archiveListFragment, 7), new ArchiveMenuActions(archiveListFragment, 0));
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            // Selector 9 and the default branch both only reload the data.
            case 9:
                archiveListFragment.refreshData();
                return unit;
            default:
                archiveListFragment.refreshData();
                return unit;
        }
    }
}
