package holder

import android.view.View
import app.helpers.AppHelper

/**
 * [AppHelper.findViewInChildren] with the view's type named by the caller: the first view with
 * viewId below parent's children, as that type; null when none has it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> AppHelper.Companion.findViewInChildren(parent: View, viewId: Int): T? =
    AppHelper.findViewInChildren(parent, viewId) as T?
