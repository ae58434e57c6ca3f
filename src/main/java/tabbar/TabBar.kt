package tabbar

import app.helpers.AppHelper
import com.norrenex.app.HomeActivity
import com.norrenex.app.model.space.SpaceInfoVO

// The home screen's tab bar, as extensions of HomeActivity; the work is done by AppHelper.

/** Rebuilds tabInfos from the sorted spaces, with a MORE tab for the ones that do not fit. */
fun HomeActivity.rebuildTabList() {
    AppHelper.rebuildTabList(this)
}

/** Replaces the tab bar's views with one per entry of tabInfos. */
fun HomeActivity.rebuildTabViews() {
    AppHelper.rebuildTabViews(this)
}

/** Marks the selected space's tab and shows its screen; until the spaces have arrived there is none. */
fun HomeActivity.updateSelectedTabInfo() {
    if (spaceInfos.isEmpty()) return
    AppHelper.updateSelectedTab(this)
}

/** True when every space's order equals its position in list. */
fun HomeActivity.isSpaceOrderSorted(list: ArrayList<SpaceInfoVO>): Boolean {
    return AppHelper.isSpaceOrderSorted(this, list)
}
