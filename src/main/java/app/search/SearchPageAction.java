/*
 * Fetches and applies pages of a typed search through one Function0 that holds a page and its
 * SearchFragment: kind 0 requests the page after the held one and passes the response to kind 1,
 * kind 1 appends it to the fragment's items, and the default kind replaces the items with a first
 * page. currentPage changes only when a non-empty page is applied, so the next-page request starts
 * from the last page shown.
 */
package app.search;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBinding;
import androidx.viewbinding.ViewBinding;
import app.navigation2.ResultHelper;
import drawables.ContextHelper;

import com.norrenex.app.model.common.PagingDataVO2;
import com.norrenex.app.ui.search.SearchParamDTO;
import com.norrenex.app.ui.search.SearchResultItemVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class SearchPageAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PagingDataVO2 pagingData;
    public final /* synthetic */ SearchFragment owner;

    public /* synthetic */ SearchPageAction(SearchFragment searchFragment, PagingDataVO2 pagingDataVO2, int i) {
        this.kind = i;
        this.owner = searchFragment;
        this.pagingData = pagingDataVO2;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PagingDataVO2 pagingDataVO2 = this.pagingData;
        SearchFragment searchFragment = this.owner;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = SearchFragment.defaultSearchTypes;
                // Keyword and type are read from the fragment at request time, while page index
                // and size come from the held page; for example page 2 of size 30 asks for page 3
                // with size 30.
                SearchParamDTO searchParamDTO = new SearchParamDTO(searchFragment.keyword, pagingDataVO2.getPageIndex() + 1, pagingDataVO2.getPageSize(), searchFragment.searchType);
                Call search = searchFragment.repository.search(searchParamDTO);
                PagingDataVO2 nextPage = (PagingDataVO2) ResultHelper.deliverToFragment(ResultHelper.parseResponse(search), searchFragment);
                ResultHelper.runIfAlive(searchFragment, new SearchPageAction(searchFragment, nextPage, 1));
                // Cleared even if the fetch returned null; currentPage then stays put, so the next
                // scroll retries the same page.
                searchFragment.initialized = false;
                return unit;
            case 1:
                ArrayList arrayList3 = searchFragment.items;
                // Appends only a non-null, non-empty page onto an already non-empty list, so a
                // page arriving after the list was emptied is dropped.
                if (pagingDataVO2 != null && !arrayList3.isEmpty() && !((List) pagingDataVO2.getList()).isEmpty()) {
                    // The old size marks where the new rows start: 30 items plus a page of 30
                    // gives notifyItemRangeInserted(30, 30).
                    int size = arrayList3.size();
                    arrayList3.addAll((Collection) pagingDataVO2.getList());
                    searchFragment.currentPage = pagingDataVO2;
                    ViewBinding obj = searchFragment.binding;
                    Intrinsics.checkNotNull(obj);
                    RecyclerView.Adapter adapter = ((SearchBinding) obj).rvResult.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(size, ((List) pagingDataVO2.getList()).size());
                    }
                }
                return unit;
            default:
                ArrayList arrayList4 = SearchFragment.defaultSearchTypes;
                Context context = searchFragment.getContext();
                if (context != null) {
                    ContextHelper.hideLoading(context);
                }
                ArrayList arrayList5 = searchFragment.items;
                // A non-empty page replaces items, becomes currentPage and clears the aggregate
                // results; a null or empty page shows the empty state and leaves items and
                // currentPage as they were.
                if (pagingDataVO2 != null && !((List) pagingDataVO2.getList()).isEmpty()) {
                    arrayList5.clear();
                    arrayList5.addAll((Collection) pagingDataVO2.getList());
                    searchFragment.currentPage = pagingDataVO2;
                    ViewBinding obj2 = searchFragment.binding;
                    Intrinsics.checkNotNull(obj2);
                    RecyclerView.Adapter adapter2 = ((SearchBinding) obj2).rvResult.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    searchFragment.aggregateResults.clear();
                    ViewBinding obj3 = searchFragment.binding;
                    Intrinsics.checkNotNull(obj3);
                    RecyclerView.Adapter adapter3 = ((SearchBinding) obj3).rvAggregateResult.getAdapter();
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    }
                    searchFragment.showResultList();
                    searchFragment.refreshFilterAndHint();
                } else {
                    searchFragment.showEmptyState();
                }
                return unit;
        }
    }
}
