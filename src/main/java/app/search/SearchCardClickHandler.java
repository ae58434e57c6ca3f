/*
 * Click callback for the search result card, with the action code choosing its effect. Code 0
 * hands the holder's current item to its listener; any other code replays a click on the card's
 * tvViewAll.
 */
package app.search;

import android.view.View;

import app.binding.AggregateSearchResultCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCardClickHandler implements Function1 {
    public final int action;
    public final AggregateSearchViewHolder holder;

    public SearchCardClickHandler(AggregateSearchViewHolder aggregateSearchViewHolder, int i) {
        this.action = i;
        this.holder = aggregateSearchViewHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.action;
        View view = (View) p0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AggregateSearchViewHolder viewHolder = this.holder;
                Object item = viewHolder.item;
                // When the holder has no item, the click does nothing beyond returning Unit.
                if (item != null) {
                    ((Function1) viewHolder.listener).invoke(item);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ((AggregateSearchResultCardBinding) this.holder.binding).tvViewAll.callOnClick();
                return Unit.INSTANCE;
        }
    }
}
