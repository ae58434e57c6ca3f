/*
 * Parcelable export request: a format, the ids to export, and an invoker tag that defaults to
 * normal.
 */
package com.norrenex.app.model.common.content

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NoteExportParamBean @JvmOverloads constructor(
    val format: String,
    val idList: List<String>,
    val invoker: String = "normal"
) : Parcelable
