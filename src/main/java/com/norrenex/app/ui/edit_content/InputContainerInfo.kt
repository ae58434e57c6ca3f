package com.norrenex.app.ui.edit_content

import androidx.annotation.Keep

/**
 * The container the edit screen was opened for, passed as the "inputContainerInfo" extra (JSON):
 * new content goes into it, and its cover and title are shown.
 */
@Keep
data class InputContainerInfo(
    val id: String,
    val title: String?,
    val coverImg: String?
)
