/*
 * Reports the outcome of a batch action on a list fragment with a toast and updates the list to
 * match. Kind 0 handles archiving, 1 tag adding, 2 unarchiving and any other kind deletion. Only
 * tag adding reports a failure; the other kinds do nothing when success is false.
 */
package app.ui.card;

import androidx.recyclerview.widget.RecyclerView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.webreader.ToastUtils;

public final class TagActionCallback implements Function0 {
    public final int kind;
    public final boolean success;
    public final SelectableListFragment fragment;
    /**
     * Holds the items to remove for kind 0, kind 2 and any other kind, but the new tag list for
     * kind 1.
     */
    public final List tags;

    public TagActionCallback(boolean success, SelectableListFragment fragment, List tags, int kind) {
        this.kind = kind;
        this.success = success;
        this.fragment = fragment;
        this.tags = tags;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SelectableListFragment fragment = this.fragment;
        List tags = this.tags;
        boolean success = this.success;
        switch (kind) {
            case 0:
                if (success) {
                    ToastUtils.show(R.string.archived);
                    // Archived items stay listed in a TagContentListFragment and are removed from
                    // any other fragment.
                    if (!(fragment instanceof TagContentListFragment)) {
                        fragment.removeItems(tags);
                    }
                }
                return unit;
            case 1:
                if (success) {
                    ToastUtils.show(R.string.tag_add_success);
                    ArrayList selectedItems = fragment.getSelectedItems();
                    // Each selected container item gets this list as its tags; other content items
                    // are left as they are.
                    Iterator it = selectedItems.iterator();
                    while (it.hasNext()) {
                        ContentItem contentItem = (ContentItem) it.next();
                        if (contentItem instanceof ContainerItemVO) {
                            ((ContainerItemVO) contentItem).setTagList(tags);
                        }
                    }
                    // The whole adapter is redrawn because the changed items may be anywhere in
                    // it; a list with no adapter is skipped.
                    RecyclerView.Adapter recordAdapter = fragment.getRecyclerView().getAdapter();
                    if (recordAdapter != null) {
                        recordAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(R.string.tag_add_fail);
                }
                return unit;
            case 2:
                if (success) {
                    ToastUtils.show(R.string.read_unarchived);
                    fragment.removeItems(tags);
                }
                return unit;
            default:
                if (success) {
                    ToastUtils.show(R.string.read_delete_success);
                    fragment.removeItems(tags);
                }
                return unit;
        }
    }
}
