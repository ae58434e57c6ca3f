package com.norrenex.app.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The notes and highlights written on one note; id is that note's id, set after loading.
 */
@Keep
@Parcelize
data class NoteRecordBean(
    val note: ArrayList<SimpleTextNoteDetailVO>,
    val highlight: ArrayList<SimpleTextNoteDetailVO>,
    var id: String?
) : Parcelable
