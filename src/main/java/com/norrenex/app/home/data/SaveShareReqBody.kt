/*
 * Pairs a link with a type string, and @Keep stops shrinkers from renaming or removing the class.
 */
package com.norrenex.app.home.data

import androidx.annotation.Keep

@Keep
data class SaveShareReqBody(val link: String, val type: String)
