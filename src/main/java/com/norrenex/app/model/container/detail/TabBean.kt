package com.norrenex.app.model.container.detail

import android.os.Parcelable
import androidx.annotation.Keep
import com.norrenex.app.model.common.content.ContentTabType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A tab of a container's detail page; id names its ContentTabType. isSelect is screen state and
 * is not parcelled.
 */
@Keep
@Parcelize
data class TabBean(
    val id: String,
    val title: String
) : Parcelable {
    /**
     * Null when the id names no known tab type.
     */
    val tabType: ContentTabType?
        get() = ContentTabType.values().firstOrNull { it.id == id }

    @IgnoredOnParcel
    var isSelect: Boolean = false
}
