package com.norrenex.app.home.data.edit

import androidx.annotation.Keep

/**
 * Replaces the content of the note with noteId; pinned keeps its pinned state.
 */
@Keep
data class EditNoteReq(
    val noteId: String,
    val cardContent: List<IdeaBean>,
    val pinned: Boolean
)
