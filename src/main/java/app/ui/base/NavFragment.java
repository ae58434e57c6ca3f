package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.base.ui.navigation.NavInfo;
import com.norrenex.app.base.ui.navigation.TabInfo;

import java.util.ArrayList;

import app.binding.FourOptionBinding;
import app.binding.EmptyStateBinding2;
import app.binding.SelectionBarBinding;

import yf.i;

/**
 * Hosts a navigation stack and watches its back stack. When that stack empties, it hands the home
 * activity's fragment slot back to the main fragment or the current tab's nav fragment.
 */
public final class NavFragment extends BaseBindingFragment implements FragmentManager.OnBackStackChangedListener {
    public NavFragment() {
        super(NavFragmentBinder.instance);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        i.e(view, "view");
        FragmentManager fragmentManager = l();
        // The listener list starts null and is created on first registration.
        if (fragmentManager.l == null) {
            fragmentManager.l = new ArrayList<>();
        }
        fragmentManager.l.add(this);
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
        // Acts only when the stack has no entries; while entries remain, the activity is left
        // untouched.
        if (l().c.A().size() <= 0) {
            HomeActivity homeActivity = HomeActivity.instance;
            if (homeActivity != null) {
                // Set before the tab check, so the flag clears even when no tab is current.
                homeActivity.inNavStack = false;
                TabInfo currentTab = homeActivity.getCurrentTab();
                if (currentTab != null) {
                    FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
                    i.d(supportFragmentManager, "getSupportFragmentManager(...)");
                    BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                    // When the activity uses its main fragment, the tab's nav info is never read.
                    if (homeActivity.useMainFragment()) {
                        backStackRecord.m(homeActivity.getMainFragment());
                        backStackRecord.e(false);
                        return;
                    }
                    NavInfo navInfo = currentTab.getNavInfo();
                    // The current tab is expected to carry nav info on this path.
                    i.b(navInfo);
                    backStackRecord.m(navInfo.getNavFragment());
                    backStackRecord.e(false);
                }
            }
        }
    }
}
