package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.norrenex.app.model.tag.CardTagVOV2
import kotlinx.parcelize.Parcelize

/**
 * An article in the reading list, with its tags and reading progress.
 */
@Keep
@Parcelize
data class ReadDocItem(
    val id: String,
    val title: String?,
    val author: String?,
    val coverImg: String?,
    val link: String?,
    val sourceWebsite: String?,
    val createTime: Long,
    val tagList: ArrayList<CardTagVOV2>?,
    val progress: Double,
    val wordNumber: Int,
    val oneself: Boolean,
    val noteType: String?,
    val superType: String?
) : Parcelable
