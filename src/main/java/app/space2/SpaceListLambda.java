/*
 * Zero-argument callback with three roles chosen by kind: 0 reloads the owner's list for row
 * holders, 1 builds the filter header for the lazy delegate, and any other kind reports the
 * current unread-only flag to that header.
 */
package app.space2;

import app.ui.card.FilterHeaderItem;

import com.norrenex.app.model.space.SpaceNoteListOptions;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SpaceListLambda implements Function0 {
    public final int kind;
    public final BaseSpaceNoteListFragment owner;

    public SpaceListLambda(BaseSpaceNoteListFragment baseSpaceNoteListFragment, int kind) {
        this.kind = kind;
        this.owner = baseSpaceNoteListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseSpaceNoteListFragment baseSpaceNoteListFragment = this.owner;
        switch (i) {
            case 0:
                baseSpaceNoteListFragment.refreshData();
                return Unit.INSTANCE;
            case 1:
                SpaceNoteListOptions spaceNoteListOptions = baseSpaceNoteListFragment.listOptions;
                // The header gets the current tags and card types, a kind-2 getter for the unread
                // flag and a SpaceFilterLambda setter, so the flag is read from and written to the
                // owner's listOptions field.
                return new FilterHeaderItem(spaceNoteListOptions.getFilterTags(), spaceNoteListOptions.getCardTypes(), new SpaceListLambda(baseSpaceNoteListFragment, 2), new SpaceFilterLambda(baseSpaceNoteListFragment, 1));
            default:
                return baseSpaceNoteListFragment.listOptions.getFilterUnread();
        }
    }
}
