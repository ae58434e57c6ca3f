package com.norrenex.app.home.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The info block of the reading tab's data; the app reads none of its fields.
 */
@Keep
class Info : Serializable
