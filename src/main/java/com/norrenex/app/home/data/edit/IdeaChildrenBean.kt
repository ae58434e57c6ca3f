package com.norrenex.app.home.data.edit

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A run of text in a content block, or a nested node with its own children.
 */
@Keep
@Parcelize
data class IdeaChildrenBean(
    val id: String?,
    val text: String?,
    val bold: Boolean,
    val type: String?,
    val children: List<IdeaChildrenBean>?,
    val url: String?
) : Parcelable
