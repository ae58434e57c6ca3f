/*
 * Holds the four paged result sets of one aggregate search and turns them into a list of sections
 * tagged by search type.
 */
package com.norrenex.app.ui.search

import androidx.annotation.Keep
import com.norrenex.app.model.common.PagingDataVO2
import java.util.ArrayList

@Keep
data class AggregateSearchResultVO(
    val articleSearchResult: PagingDataVO2<SearchResultItemVO>,
    val highlightSearchResult: PagingDataVO2<SearchResultItemVO>,
    val memoSearchResult: PagingDataVO2<SearchResultItemVO>,
    val subscribeSearchResult: PagingDataVO2<SearchResultItemVO>,
) {
    /**
     * Computed on each read, so every access builds and returns a new ArrayList.
     */
    val list: ArrayList<AggregateSearchResultWrapper>
        get() {
            val items = arrayOf(
                AggregateSearchResultWrapper(SearchType.ARTICLE, articleSearchResult),
                AggregateSearchResultWrapper(SearchType.HIGHLIGHT, highlightSearchResult),
                AggregateSearchResultWrapper(SearchType.MEMO, memoSearchResult),
                AggregateSearchResultWrapper(SearchType.SUBSCRIBE, subscribeSearchResult),
            )
            // Empty sections are dropped while the article, highlight, memo, subscribe order is
            // kept, so a search with no hits gives an empty list.
            return items.filterTo(arrayListOf()) { it.data.list.isNotEmpty() }
        }
}
