/*
 * Groups today's record items, which may be null, with the week's per-day info.
 */
package com.norrenex.app.ui.container.module.daily_record

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class DailyRecordVO (
    val todayRecord: ArrayList<DailyRecordItemVO>?,
    val weekDayInfo: ArrayList<WeekDayInfo>
)
