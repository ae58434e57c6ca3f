/*
 * Parcelable model of an audio container: title, cover, author, its playable items and an id that
 * defaults to null.
 */
package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * coverImageColor is the only var, so it can be changed after construction.
 */
@Keep
@Parcelize
data class AudioInfo(
    val title: String?,
    val coverImg: String?,
    val author: String?,
    val containerTitle: String?,
    val audioList: List<AudioItem>?,
    var coverImageColor: String?,
    val id: String? = null,
) : Parcelable
