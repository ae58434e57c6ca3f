/*
 * Request body of note ids; the secondary constructor wraps one id in a one-element list.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

@Keep
data class IdListReqBody(
    val noteIdList: List<String>
) {
    constructor(id: String) : this(listOf(id))
}
