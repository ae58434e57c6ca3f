package com.norrenex.app.model.container.list

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The editable part of a container (title, colour, description, cover); the edit dialog changes
 * it in place and the lists take it over with updateFrom.
 */
@Keep
@Parcelize
data class ContainerEditBean(
    val id: String,
    val contentCount: Int,
    var title: String,
    var mainColor: String,
    var description: String?,
    var coverImg: String,
    val pin: Boolean = false
) : Parcelable
