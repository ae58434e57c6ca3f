/*
 * Serves as several search-screen callbacks chosen by kind, all bound to one SearchFragment: kinds
 * 0 and 2 create view holders for search-type chips and aggregate result cards, kind 1 and the
 * default kind handle a chip or card being picked, and kinds 3 to 5 handle clicks that open the
 * clear-history dialog, leave the screen, or switch back to aggregate search. The holders created
 * here carry further instances of this class, kinds 1 and 6, so a tap flows back into the owner.
 * Each branch that changes the search type stores it first, then calls refreshFilterAndHint and
 * performSearch in that order.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.navigation2.ResultHelper;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.search.AggregateSearchResultWrapper;
import com.norrenex.app.ui.search.SearchType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDispatchFunction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SearchFragment owner;

    public /* synthetic */ SearchDispatchFunction(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                ArrayList arrayList = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(parent, "it");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_type_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // Each chip holder gets a kind 1 callback that receives the tapped SearchType; the
                // extra (byte) 0 argument selects a different AggregateSearchViewHolder
                // constructor from the one the card holders use.
                return new AggregateSearchViewHolder(view, new SearchDispatchFunction(this.owner, 1), (byte) 0);
            case 1:
                SearchType searchType = (SearchType) obj;
                ArrayList arrayList2 = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(searchType, "it");
                SearchFragment searchFragment = this.owner;
                // The type is stored in the fragment's searchType field before
                // refreshFilterAndHint and performSearch run, so both calls find the new value
                // there.
                searchFragment.searchType = searchType;
                searchFragment.refreshFilterAndHint();
                searchFragment.performSearch();
                return Unit.INSTANCE;
            case 2:
                ViewGroup parent2 = (ViewGroup) obj;
                ArrayList arrayList3 = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(parent2, "it");
                View view2 = LayoutInflater.from(parent2.getContext()).inflate(R.layout.aggregate_search_result_card, parent2, false);
                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
                // Card holders get kind 6, which lands in the default branch and switches the
                // search to the tapped card's own type.
                return new AggregateSearchViewHolder(view2, new SearchDispatchFunction(this.owner, 6));
            case 3:
                View it2 = (View) obj;
                ArrayList arrayList4 = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(it2, "it");
                Context requireContext = this.owner.requireContext();
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext);
                dialogBuilder.setTitle(R.string.clear_history);
                dialogBuilder.setMessage(R.string.clear_history_hint);
                // OK runs SearchDialogActionListener kind 0, which removes the stored history key
                // and redraws the history; Cancel uses SearchDialogClickListener kind 0, which
                // only dismisses the dialog.
                dialogBuilder.setPositiveButton(android.R.string.ok, new SearchDialogActionListener(0, this.owner));
                dialogBuilder.setNegativeButton(android.R.string.cancel, new SearchDialogClickListener(0));
                dialogBuilder.setCancelable(true);
                dialogBuilder.create();
                dialogBuilder.create().show();
                return Unit.INSTANCE;
            case 4:
                View it3 = (View) obj;
                ArrayList arrayList5 = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(it3, "it");
                ResultHelper.finishOrGoHome(this.owner);
                return Unit.INSTANCE;
            case 5:
                View view3 = (View) obj;
                ArrayList arrayList6 = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(view3, "it");
                SearchFragment searchFragment2 = this.owner;
                // Sets AGGREGATE whatever type was active before, then reruns the same
                // refresh-and-search sequence.
                searchFragment2.searchType = SearchType.AGGREGATE;
                searchFragment2.refreshFilterAndHint();
                searchFragment2.performSearch();
                return Unit.INSTANCE;
            default:
                AggregateSearchResultWrapper it4 = (AggregateSearchResultWrapper) obj;
                ArrayList arrayList7 = SearchFragment.defaultSearchTypes;
                Intrinsics.checkNotNullParameter(it4, "it");
                SearchFragment searchFragment3 = this.owner;
                // Takes the type from the tapped aggregate card, so the search reruns with that
                // card's type.
                searchFragment3.searchType = it4.getSearchType();
                searchFragment3.refreshFilterAndHint();
                searchFragment3.performSearch();
                return Unit.INSTANCE;
        }
    }
}
