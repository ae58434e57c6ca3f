/*
 * Holds one row of the aggregate search screen in one of two layouts: a result card per search
 * type, or a plain search type item. The constructor picks the layout binder, fixes viewType and
 * wires click targets. bind later casts the data by that same viewType, so the data and the
 * constructor used must match. Card clicks are routed through SearchCardClickHandler back to the
 * listener given here.
 */
package app.search;

import android.view.View;

import com.norrenex.app.ui.search.AggregateSearchResultWrapper;
import com.norrenex.app.ui.search.SearchType;

import app.binding.AggregateSearchResultCardBinding;
import app.binding.SearchTypeItemBinding;

import app.ui.BindingViewHolder;
import app.ui.MultiTypeAdapter;
import app.ui.module.ItemFactory;
import app.actions.ClickActionHandler;
import views.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AggregateSearchViewHolder extends BindingViewHolder {
    /**
     * 0 for the result card, 1 for the search type item; bind switches on it.
     */
    public final int viewType;
    public final View root;
    /**
     * Called with the bound item when the card's view-all control is clicked.
     */
    public final Function1 listener;

    // The byte parameter only selects the search type item variant.
    public AggregateSearchViewHolder(View view, Function1 function1, byte b) {
        // The item variant uses SearchTypeItemBinder and wires a click only on tvTitle.
        super(view, SearchTypeItemBinder.INSTANCE);
        this.viewType = 1;
        this.root = view;
        this.listener = function1;
        ViewUtils.setOnClick(((SearchTypeItemBinding) this.binding).tvTitle, new ClickActionHandler(6, this));
    }

    public AggregateSearchViewHolder(View view, Function1 function1) {
        super(view, AggregateSearchCardBinder.INSTANCE);
        this.viewType = 0;
        this.root = view;
        this.listener = function1;
        // Handler 0 sends the holder's item to listener; handler 1 makes a click on the title row
        // behave as a click on tvViewAll.
        ViewUtils.setOnClick(((AggregateSearchResultCardBinding) this.binding).tvViewAll, new SearchCardClickHandler(this, 0));
        ViewUtils.setOnClick(((AggregateSearchResultCardBinding) this.binding).llTitle, new SearchCardClickHandler(this, 1));
    }

    @Override
    public final void bind(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        switch (this.viewType) {
            case 0:
                AggregateSearchResultWrapper aggregateSearchResultWrapper = (AggregateSearchResultWrapper) obj;
                AggregateSearchResultCardBinding cardBinding = (AggregateSearchResultCardBinding) this.binding;
                cardBinding.tvTitle.setText(aggregateSearchResultWrapper.getSearchType().getTitleId());
                View cardView = cardBinding.cvViewAll;
                Intrinsics.checkNotNullExpressionValue(cardView, "cvViewAll");
                // The view-all card shows only when the result reports more items than are listed.
                cardView.setVisibility(aggregateSearchResultWrapper.getData().getHasMore() ? View.VISIBLE : View.GONE);
                cardBinding.ivIcon.setImageResource(aggregateSearchResultWrapper.getSearchType().getIconId());
                // A new adapter over the wrapper's list is created on every bind, so a recycled
                // card never keeps the previous search type's items. getList() must yield an
                // ArrayList or the cast throws.
                cardBinding.rvContent.setAdapter(new MultiTypeAdapter((java.util.ArrayList) aggregateSearchResultWrapper.getData().getList(), new ItemFactory(1)));
                View cardView2 = cardBinding.cvViewAll;
                Intrinsics.checkNotNullExpressionValue(cardView2, "cvViewAll");
                cardView2.setVisibility(aggregateSearchResultWrapper.getData().getHasMore() ? View.VISIBLE : View.GONE);
                return;
            default:
                // Any viewType other than 0 expects a SearchType, whose toString() becomes the
                // title.
                SearchType searchType = (SearchType) obj;
                ((SearchTypeItemBinding) this.binding).tvTitle.setText(searchType.toString());
                return;
        }
    }
}
