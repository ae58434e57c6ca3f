package com.norrenex.app.home.data

import androidx.annotation.Keep

/**
 * A newer app version offered for download.
 */
@Keep
data class VersionUpdateData(
    val downloadUrl: String
)
