/*
 * Holds a list of NoteReqItem entries as one request payload.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

@Keep
data class NotePairReqBody(
    val noteList: List<NoteReqItem>
)
