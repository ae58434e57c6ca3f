package com.norrenex.app.base.ui.navigation;

import androidx.fragment.app.FragmentContainerView;

import app.ui.base.MainContainerFragment;

/**
 * The container view of one home tab and the fragment that hosts its navigation stack.
 */
public final class NavInfo {
    private final FragmentContainerView fragmentContainerView;
    private final MainContainerFragment navFragment;

    public NavInfo(FragmentContainerView fragmentContainerView, MainContainerFragment navFragment) {
        this.fragmentContainerView = fragmentContainerView;
        this.navFragment = navFragment;
    }

    public final FragmentContainerView getFragmentContainerView() {
        return this.fragmentContainerView;
    }

    public final MainContainerFragment getNavFragment() {
        return this.navFragment;
    }

    /**
     * The fragment's tag is the container's view id, so a restored activity finds the fragment
     * again with findFragmentByTag(id.toString()).
     */
    public final String getTag() {
        return String.valueOf(this.fragmentContainerView.getId());
    }
}
