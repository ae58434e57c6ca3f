package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A voice an audio item can be read in; voiceType is its number in the player's voice list.
 */
@Keep
@Parcelize
data class VoiceItem(
    val name: String?,
    val voiceType: Int
) : Parcelable
