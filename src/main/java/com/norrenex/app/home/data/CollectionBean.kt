/*
 * Parcelable summary of a collection with its title, content count, optional cover, description
 * and main color.
 */
package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CollectionBean(
    val id: String,
    val title : String,
    val contentCount: Int,
    val coverImg : String?,
    val description: String,
    val mainColor: String
) : Parcelable
