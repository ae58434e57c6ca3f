/*
 * Handles the search shortcut by asking HomeNavigator to show a new SearchFragment, passing true
 * as the second argument.
 */
package com.norrenex.app.ui.shortcut;

import app.search.SearchFragment;

import app.shortcut.ActivityHolder;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;

public final class ShortcutSearchActivity extends ActivityHolder {
    @Override
    public final void handleShortcut() {
        boolean pending = HomeActivity.linkEditPending;
        HomeNavigator.showFragment(new SearchFragment(), true);
    }
}
