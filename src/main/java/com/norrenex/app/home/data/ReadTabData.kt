/*
 * Bundles three non-null lists with four nullable sections, and read is a mutable ArrayList. As a
 * java.io.Serializable, it serializes only when each non-null member's type is serializable too.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

import com.norrenex.app.model.review.NoteCardVO
import com.norrenex.app.model.tag.CardTagVOV2
import com.norrenex.app.ui.container.module.daily_record.DailyRecordVO

import java.io.Serializable

@Keep
data class ReadTabData(
    val topEntry: List<TopEntryItemBean>,
    val collection: List<CollectionItemBean>,
    val tag: List<CardTagVOV2>,
    val info: Info?,
    val read: ArrayList<BrowseItemVO>?,
    val dailyRecord: DailyRecordVO?,
    val review: NoteCardVO?
):Serializable
