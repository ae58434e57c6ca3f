/*
 * Loads and renders the search screen's results through one Function0 whose kind picks the step:
 * kind 0 fetches aggregate results, kind 1 fetches the first page of a typed search, kind 2 draws
 * the aggregate results, and the default kind starts loading the next page. The fetch kinds get
 * their value through ResultHelper, then pass UI work to runIfAlive and clear the fragment's
 * initialized flag. The default kind sets that flag before starting a background page fetch, and
 * the flag blocks further fetches until it is cleared.
 */
package app.search;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBinding;
import androidx.viewbinding.ViewBinding;
import app.navigation2.ResultHelper;
import drawables.ContextHelper;

import com.norrenex.app.model.common.PagingDataVO2;
import com.norrenex.app.ui.search.AggregateSearchResultVO;
import com.norrenex.app.ui.search.AggregateSearchResultWrapper;
import com.norrenex.app.ui.search.SearchParamDTO;
import com.norrenex.app.ui.search.SearchType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class SearchLoadAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SearchFragment owner;

    public /* synthetic */ SearchLoadAction(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = this.owner;
                String str = searchFragment.keyword;
                ArrayList arrayList = searchFragment.aggregateResults;
                SearchType searchType = searchFragment.searchType;
                // Arguments are keyword, page index, page size and type, as the next-page request
                // in SearchPageAction shows; here it asks for page 1 with size 3.
                SearchParamDTO searchParamDTO = new SearchParamDTO(str, 1, 3, searchType);
                Call aggregateSearch = searchFragment.repository.aggregateSearch(searchParamDTO);
                AggregateSearchResultVO result = (AggregateSearchResultVO) ResultHelper.deliverToFragment(ResultHelper.parseResponse(aggregateSearch), searchFragment);
                ArrayList<AggregateSearchResultWrapper> data = result != null ? result.getList() : null;
                // aggregateResults is refilled in place rather than replaced, and a null result
                // leaves it empty so kind 2 then shows the empty state; kind 2 runs inside this
                // block so rendering waits for the new data.
                ResultHelper.runIfAlive(searchFragment, () -> {
                    arrayList.clear();
                    if (data != null) {
                        arrayList.addAll(data);
                    }
                    new SearchLoadAction(searchFragment, 2).invoke();
                    return unit;
                });
                // Cleared after the hand-off whether or not the fragment is still alive, so a
                // later next-page request is not blocked.
                searchFragment.initialized = false;
                return unit;
            case 1:
                SearchFragment searchFragment2 = this.owner;
                // First page of a typed search: page 1 with 30 items; SearchPageAction kind 2 then
                // replaces the list with it.
                SearchParamDTO searchParamDTO2 = new SearchParamDTO(searchFragment2.keyword, 1, 30, searchFragment2.searchType);
                Call search = searchFragment2.repository.search(searchParamDTO2);
                PagingDataVO2 page = (PagingDataVO2) ResultHelper.deliverToFragment(ResultHelper.parseResponse(search), searchFragment2);
                ResultHelper.runIfAlive(searchFragment2, new SearchPageAction(searchFragment2, page, 2));
                searchFragment2.initialized = false;
                return unit;
            case 2:
                // getContext can be null here, so closing the loading overlay is skipped in that case.
                ArrayList arrayList2 = SearchFragment.defaultSearchTypes;
                SearchFragment searchFragment3 = this.owner;
                Context context = searchFragment3.getContext();
                if (context != null) {
                    ContextHelper.hideLoading(context);
                }
                searchFragment3.refreshFilterAndHint();
                // With results, the aggregate list is shown and refreshed and the typed result
                // items are emptied, so rvResult no longer holds the previous typed results.
                if (searchFragment3.aggregateResults.isEmpty()) {
                    searchFragment3.showEmptyState();
                } else {
                    searchFragment3.showAggregateResults();
                    ViewBinding obj = searchFragment3.binding;
                    Intrinsics.checkNotNull(obj);
                    RecyclerView.Adapter adapter = ((SearchBinding) obj).rvAggregateResult.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    searchFragment3.items.clear();
                    ViewBinding obj2 = searchFragment3.binding;
                    Intrinsics.checkNotNull(obj2);
                    RecyclerView.Adapter adapter2 = ((SearchBinding) obj2).rvResult.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
                return unit;
            default:
                SearchFragment searchFragment4 = this.owner;
                PagingDataVO2 pagingDataVO2 = searchFragment4.currentPage;
                // Needs a current page, more pages reported, and no fetch in flight. For example,
                // after page 1 with hasMore true, the first call sets initialized and starts page
                // 2; later calls do nothing until SearchPageAction clears the flag.
                if (pagingDataVO2 != null && pagingDataVO2.getHasMore() && !searchFragment4.initialized) {
                    searchFragment4.initialized = true;
                    ResultHelper.runInBackground(new SearchPageAction(searchFragment4, pagingDataVO2, 0));
                }
                return unit;
        }
    }
}
