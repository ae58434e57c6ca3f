/*
 * Holds the fields of one search hit and reports from its status whether it is still being
 * processed.
 */
package com.norrenex.app.ui.search

import androidx.annotation.Keep
import com.norrenex.app.home.data.edit.IdeaBean

@Keep
data class SearchResultItemVO(
    val cardContent: List<IdeaBean>?,
    val cardContentString: String?,
    val coverImg: String?,
    val createTime: Long?,
    val description: String?,
    val id: String,
    val link: String?,
    val noteType: String?,
    val oneself: Boolean,
    val position: String?,
    val quote: List<IdeaBean>?,
    val quoteNote: Boolean,
    val quoteString: String?,
    val status: String?,
    val superType: String?,
    val title: String?,
) {
    /**
     * True for null or any status other than SUCCESS or FAILED, so unknown values count as still
     * processing.
     */
    fun isProcessing(): Boolean {
        return status != "SUCCESS" && status != "FAILED"
    }
}
