package com.norrenex.app.home.data

import androidx.annotation.Keep

/**
 * Sets the tags (by id) of the given notes.
 */
@Keep
data class UpdateTagReqBody(
    val noteIdList: List<String>,
    val tagIdList: List<String>
)
