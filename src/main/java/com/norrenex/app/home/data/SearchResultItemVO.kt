/*
 * Carries one search result and is made Parcelable by @Parcelize, which generates the parcel
 * writing and the creator from the constructor properties. Its methods derive values from those
 * properties without changing them.
 */
package com.norrenex.app.home.data

import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import com.norrenex.app.home.data.edit.IdeaBean

import kotlinx.parcelize.Parcelize

import progress.ProgressStatusText

import app.parcel.toggle.ReaderParams

@Keep
@Parcelize
data class SearchResultItemVO(
    val cardContent: List<IdeaBean>,
    val cardContentString: String,
    val coverImg: String?,
    val createTime: String,
    val description: String,
    val id: String,
    val link: String?,
    val noteType: String,
    val oneself: Boolean,
    val position: String?,
    val quote: List<IdeaBean>,
    val quoteNote: Boolean,
    val quoteString: String,
    val status: String,
    val superType: String,
    val title: String
) : Parcelable {
    /**
     * Maps the result into ReaderParams, turning a null link into an empty string while position
     * is passed on as it is and may stay null.
     */
    fun convertReaderParams(): ReaderParams {
        return ReaderParams(
            id,link?:"",position,oneself
        )
    }

    fun getCoverImgUrl(): String? {
        return coverImg
    }
    /**
     * Ignores the context and every field, and returns the same fixed ProgressStatusText on each
     * call.
     */
    fun getProgressStatusText(context:Context): ProgressStatusText {
        return ProgressStatusText("",100)
    }
}
