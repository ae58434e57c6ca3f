/*
 * Holds one past search keyword with its type names, which may be null rather than an empty list.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

@Keep
data class SearchHistoryRecord(
    val keyword: String,
    val typeName: List<String>?
)
