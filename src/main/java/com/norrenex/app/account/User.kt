/*
 * Serializable user record; days is the only mutable field and defaults to 0 when absent from
 * decoded input.
 */
package com.norrenex.app.account

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class User(
    val id: String,
    val isFollow: Boolean,
    val isContact: Boolean,
    val name: String,
    val avatar: String,
    var days: Int = 0,
    val transferDone: Boolean,
    val transferInfo: TransferInfo?,
)
