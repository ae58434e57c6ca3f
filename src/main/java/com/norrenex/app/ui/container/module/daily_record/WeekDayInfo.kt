/*
 * Holds one day's date, weekday label, and its read and today flags.
 */
package com.norrenex.app.ui.container.module.daily_record

import androidx.annotation.Keep

@Keep
data class WeekDayInfo(
    val date: String,
    val dayOfWeek:String,
    val read:Boolean,
    val today:Boolean
)
