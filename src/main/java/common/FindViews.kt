package common

import android.view.View
import app.helpers.AppHelper

/**
 * The first view with id found in this view's direct children or below them, as
 * [AppHelper.findViewInChildren] looks it up; null when none has it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findViewInChildren(id: Int): T {
    return AppHelper.findViewInChildren<View>(this, id) as T
}
