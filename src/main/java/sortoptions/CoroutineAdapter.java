/*
 * Turns a sort field, a direction and the list's current sort field into one ListOptionItemBean
 * for the list option menus. The field chooses three string resources, and the current field
 * decides whether the direction label and arrow are shown or left empty.
 */
package sortoptions;

import android.content.res.Resources;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.sort.ListOptionItemBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Builds the sort entries of the list option menus.
 */
public final class CoroutineAdapter {
    /**
     * Never instantiated; the class only holds the static factory.
     */
    private CoroutineAdapter() {
    }

    /**
     * The entry for sorting by sortBy. Only the field the list is sorted by now (currentSortBy)
     * shows its direction, as a label and an up or down arrow; the others get an empty label and
     * icon 0.
     */
    public static ListOptionItemBean createSortItem(SortBy sortBy, Sort sort, SortBy currentSortBy, Resources resources) {
        // Each field sets a title, a descending label and an ascending label; the three time
        // fields share the same time labels and differ only in their title.
        int title;
        int descLabel;
        int ascLabel;
        switch (sortBy) {
            case Title:
                title = R.string.sort_by_title;
                descLabel = R.string.sort_title_desc;
                ascLabel = R.string.sort_title_asc;
                break;
            case Progress:
                title = R.string.sort_by_progress;
                descLabel = R.string.sort_progress_desc;
                ascLabel = R.string.sort_progress_asc;
                break;
            case Count:
                title = R.string.sort_by_count;
                descLabel = R.string.sort_count_desc;
                ascLabel = R.string.sort_count_asc;
                break;
            case Position:
                title = R.string.sort_by_position;
                descLabel = R.string.sort_position_desc;
                ascLabel = R.string.sort_position_asc;
                break;
            case ArchiveTime:
                title = R.string.sort_by_archive_time;
                descLabel = R.string.sort_time_desc;
                ascLabel = R.string.sort_time_asc;
                break;
            case UpdateTime:
                title = R.string.sort_by_update_time;
                descLabel = R.string.sort_time_desc;
                ascLabel = R.string.sort_time_asc;
                break;
            // Covers CreateTime and any other SortBy value not matched above, so all of these show
            // the create-time title.
            default:
                title = R.string.sort_by_create_time;
                descLabel = R.string.sort_time_desc;
                ascLabel = R.string.sort_time_asc;
                break;
        }
        // For example, sortBy Title while the list is sorted by UpdateTime gives the title text,
        // an empty label and icon 0.
        if (sortBy != currentSortBy) {
            return new ListOptionItemBean(resources.getString(title), "", 0);
        }
        // Any sort other than Desc counts as ascending; for example, Progress, Desc and current
        // Progress give sort_progress_desc with ic_rank_down_24.
        boolean desc = sort == Sort.Desc;
        return new ListOptionItemBean(
                resources.getString(title),
                resources.getString(desc ? descLabel : ascLabel),
                desc ? R.drawable.ic_rank_down_24 : R.drawable.ic_rank_up_24);
    }
}
