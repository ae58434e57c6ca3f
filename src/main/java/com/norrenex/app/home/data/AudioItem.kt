/*
 * Parcelable entry holding one audio stream's url, encoding and voice, each of which may be null.
 */
package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AudioItem(
    val url : String?,
    val encoding: String?,
    val voice: VoiceItem?
) : Parcelable
