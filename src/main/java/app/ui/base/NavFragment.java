/*
 * Host fragment for a child navigation stack that watches its own child back stack. After its view
 * is created it registers itself with the child FragmentManager. Whenever the stack changes and no
 * child fragment remains, it marks HomeActivity as no longer on top. It then hands primary
 * navigation to the visible right-side fragment or, failing that, to the selected tab's navigation
 * fragment. The binding hooks inherited from BaseBindingFragment all return null, so it supplies
 * no card, empty-state, panel or content view.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.base.ui.navigation.NavInfo;
import com.norrenex.app.base.ui.navigation.TabInfo;


import app.binding.FourOptionBinding;
import app.binding.EmptyStateBinding2;
import app.binding.SelectionBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavFragment extends BaseBindingFragment implements FragmentManager.OnBackStackChangedListener {
    public NavFragment() {
        super(NavFragmentBinder.instance);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentManager fragmentManager = getChildFragmentManager();
        /* Library internals (AndroidX fragment, FragmentManager.addOnBackStackChangedListener), left out of the build: the served library holds them; the line below calls its public method.
        // The listener list starts null and is created on first registration.
        if (fragmentManager.l == null) {
            fragmentManager.l = new ArrayList<>();
        }
        fragmentManager.l.add(this);
        */
        fragmentManager.removeOnBackStackChangedListener(this);
        // Removing the listener before adding it keeps exactly one registration when onViewCreated
        // runs again for a recreated view, so onBackStackChanged is not delivered twice.
        fragmentManager.addOnBackStackChangedListener(this);
    }

    @Override // app.ui.base.BaseBindingFragment
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final SelectionBarBinding getPanelBinding() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final View getContentView() {
        return null;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Only an empty child stack triggers the hand-off; while any child fragment remains,
        // nothing changes.
        if (getChildFragmentManager().getFragments().size() <= 0) {
            // The static HomeActivity.instance may be null, in which case the event is ignored.
            HomeActivity homeActivity = HomeActivity.instance;
            if (homeActivity != null) {
                homeActivity.currentIsTop = false;
                TabInfo currentTab = homeActivity.findSelectedTab();
                // currentIsTop is cleared even when no tab is selected; only the primary-fragment
                // change depends on a tab.
                if (currentTab != null) {
                    FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    // A visible right side takes precedence over the tab, and the early return
                    // keeps the tab's fragment from being set afterwards.
                    if (homeActivity.isRightSideVisible()) {
                        backStackRecord.setPrimaryNavigationFragment(homeActivity.getRightSideFragment());
                        backStackRecord.commit();
                        return;
                    }
                    NavInfo navInfo = currentTab.getNavInfo();
                    // A selected tab must carry NavInfo; a null one throws NullPointerException
                    // here, before the transaction is committed.
                    Intrinsics.checkNotNull(navInfo);
                    backStackRecord.setPrimaryNavigationFragment(navInfo.getNavFragment());
                    backStackRecord.commit();
                }
            }
        }
    }
}
