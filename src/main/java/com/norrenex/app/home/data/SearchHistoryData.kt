/*
 * Pairs past search records with the available note types; both lists are non-null, though either
 * may be empty.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

@Keep
data class SearchHistoryData(
    val historySearchRecords: List<SearchHistoryRecord>,
    val noteTypes: List<SearchNoteType>
)
