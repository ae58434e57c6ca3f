package sublist

import android.view.View
import app.navigation2.ResultHelper
import com.norrenex.app.ui.subscription.list.SubListFragment

/** The subscription list's toolbar buttons: [kind] 0 adds a subscription, 1 goes back. */
class SubClickAction(private val fragment: SubListFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.showSubscribeDialog()
            else -> ResultHelper.finishOrGoHome(fragment)
        }
    }
}
