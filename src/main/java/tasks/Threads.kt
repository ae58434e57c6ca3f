package tasks

import android.app.Activity
import app.navigation2.ResultHelper

/**
 * Runs block on this activity's main thread (at once when already there). A finishing or
 * destroyed activity drops it.
 */
fun Activity.ui(block: () -> Unit) {
    ResultHelper.runOnUi(this, block)
}
