/*
 * Carries one note or highlight in a form that can be parcelled between screens and shown and
 * selected in the note lists. It reports itself as a BottomItem of type SimpleTextNoteDetail and
 * derives whether its quote reads as a title from two flags.
 */
package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import app.bottombar.BottomItem
import app.bottombar.DataItemType
import com.norrenex.app.home.data.edit.IdeaBean
import com.norrenex.app.model.tag.CardTagVOV2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A note or highlight as the note lists show it. isSelected is list state and is not parcelled.
 */
@Keep
@Parcelize
data class SimpleTextNoteDetailVO(
    var cardContent: List<IdeaBean>,
    val copyContent: List<String>?,
    val id: String,
    val noteType: String,
    val originTagList: List<CardTagVOV2>,
    val position: String?,
    val quote: List<IdeaBean>?,
    val quoteNote: Boolean,
    var quoteString: String?,
    val showPositionBtn: Boolean,
    val superType: String,
    val createTime: Long,
    val tagList: List<CardTagVOV2>,
    val cardContentString: String?,
    val sourceFooter: String?,
    val sourceNoteId: String?,
    val timeFooter: String?,
    val title: String?
) : BottomItem, Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * unselected.
     */
    @IgnoredOnParcel
    var isSelected: Boolean = false

    /**
     * True only when showPositionBtn and quoteNote are both false; either one true gives false.
     */
    val quoteIsTitle: Boolean
        get() = (!showPositionBtn) && (!quoteNote)

    /**
     * Lets code that takes any BottomItem tell this kind apart.
     */
    override fun getDataItemType(): DataItemType = DataItemType.SimpleTextNoteDetail
}
