/*
 * Two-way callback chosen by kind: kind 0 takes the clicked View and leaves the owner screen, and
 * any other kind takes a Boolean and stores it as the unread-only filter. Both return Unit.
 */
package app.space2;

import android.view.View;

import app.navigation2.ResultHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpaceFilterLambda implements Function1 {
    public final int kind;
    public final BaseSpaceNoteListFragment owner;

    public SpaceFilterLambda(BaseSpaceNoteListFragment baseSpaceNoteListFragment, int kind) {
        this.kind = kind;
        this.owner = baseSpaceNoteListFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        BaseSpaceNoteListFragment baseSpaceNoteListFragment = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ResultHelper.finishOrGoHome(baseSpaceNoteListFragment);
                break;
            default:
                // Writes into whatever options object the field holds now and does not reload by
                // itself.
                baseSpaceNoteListFragment.listOptions.setFilterUnread(((Boolean) arg).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
