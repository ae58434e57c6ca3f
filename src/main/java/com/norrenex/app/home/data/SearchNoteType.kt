/*
 * Describes a note type by its name, icon and type, all of them non-null strings.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

@Keep
data class SearchNoteType(
    val name: String,
    val icon: String,
    val type: String
)
