package com.norrenex.app.ui.container.module.daily_record

import androidx.annotation.Keep

/**
 * 每日读取记录数据类
 *
 * @property time 记录时间戳
 * @property type 记录类型
 * @property oneself 是否是自己的记录
 * @property id 记录 ID
 * @property title 记录标题
 * @property link 记录链接
 */
@Keep
data class DailyRecordItemVO(
    val status: String,
    val oneself: Boolean,

    val link: String,
    val time: Long,
    val type: String,
    val id: String,
    val title: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString all ignore it.
     */
    var isLastItem = false
}
