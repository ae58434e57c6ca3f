/*
 * Serializable holder of two nullable union IDs, used as User.transferInfo.
 */
package com.norrenex.app.account

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TransferInfo(
    val oldUnionId: String?,
    val wxUnionId: String?,
)
