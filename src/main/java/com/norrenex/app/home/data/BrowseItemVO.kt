/*
 * Display model for one browse list entry, carrying a mutable bitmap slot.
 */
package com.norrenex.app.home.data

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class BrowseItemVO(
    val coverImg: String?,
    val id: String,
    val oneself: Boolean,
    val progress: Float,
    val readType: String,
    val status: String,
    val subTitle: String,
    val title: String,
    val link: String,
) {
    /**
     * Keeps at most the first four characters, so "Chapter" becomes "Chap".
     */
    val trimSubtitle get() = if(subTitle.length > 4) subTitle.substring(0 , 4) else subTitle
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var bitmap: Bitmap? = null
}
