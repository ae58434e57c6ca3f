package com.norrenex.app.home.data.edit

import androidx.annotation.Keep

/**
 * Adds content written in the editor to the note with noteId.
 */
@Keep
data class CreateNoteForAnotherReq(
    val noteId: String,
    val cardContent: List<IdeaBean>
)
