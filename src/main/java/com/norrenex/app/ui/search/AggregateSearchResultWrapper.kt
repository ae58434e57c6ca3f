/*
 * Pairs one page of search results with the search type it belongs to.
 */
package com.norrenex.app.ui.search

import androidx.annotation.Keep
import com.norrenex.app.model.common.PagingDataVO2

@Keep
data class AggregateSearchResultWrapper(
    val searchType: SearchType,
    val data: PagingDataVO2<SearchResultItemVO>
)
