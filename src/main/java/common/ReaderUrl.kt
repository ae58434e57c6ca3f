package common

import app.helpers.DateUtils

/**
 * The mobile reader page of the note with this id, as [DateUtils.buildUrl] builds it.
 */
fun String.buildUrl(position: String): String {
    return DateUtils.buildUrl(this, position)
}
