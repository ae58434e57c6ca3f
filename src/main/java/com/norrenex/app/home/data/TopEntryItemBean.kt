package com.norrenex.app.home.data

import androidx.annotation.Keep

/**
 * A shortcut of a home tab's top row: its name and the count shown beside it, as text.
 */
@Keep
data class TopEntryItemBean(
    val name: String,
    val count: String
)
