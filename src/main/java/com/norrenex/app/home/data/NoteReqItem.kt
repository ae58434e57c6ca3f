package com.norrenex.app.home.data

import androidx.annotation.Keep

/**
 * One item of a request about a note, with its item type (may be empty).
 */
@Keep
data class NoteReqItem(
    val id: String,
    val itemType: String
)
