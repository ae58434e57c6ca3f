/*
 * Defers a CardListFragment.handleAction call as a Kotlin Function0, capturing the owner, a Bounds
 * and the item when built. Both branches behave alike: invoke passes the Bounds position and the
 * item to handleAction and returns Unit, so kind does not change the outcome.
 */
package app.ui.card;

import app.holder.Bounds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Passes an item and its position to CardListFragment
public final class ContentItemSelectAction implements Function0 {
    public final CardListFragment owner;
    public final Bounds info;
    public final ContentItem item;
    public final int kind;

    public ContentItemSelectAction(CardListFragment owner, Bounds info, ContentItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
        this.item = item;
    }

    @Override public Object invoke() {
        switch (kind) {
            case 0:
            Bounds it = info;
            ContentItem nextItem = item;
            owner.handleAction(it.position, nextItem);
            return Unit.INSTANCE;
            default:
            it = info;
            nextItem = item;
            owner.handleAction(it.position, nextItem);
            return Unit.INSTANCE;
        }
    }
}
