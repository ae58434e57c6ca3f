package viewmodel

import app.prefs.PreferenceHolder
import app.prefs.PreferenceWrapper

/**
 * The order of the home screen's spaces: the JSON list of SpaceOrder that HomeActivity saves in
 * the "SpaceOrders" preference when the spaces are reordered; the home screen redraws its tabs
 * when it changes.
 */
class SpaceSortState {
    @JvmField val holder = PreferenceHolder(PreferenceWrapper(), "SpaceOrders")
}
