package com.norrenex.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.ui.container.module.container.ContainerModuleFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.container.ui.ContainerListFragment;

/** Back navigation on the home screen: the back key goes back one page inside the current tab. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        J3Steps.signOut();
    }

    @Test
    public void backLeavesAPageOpenedInATabThenTheRootFinishesHome() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800007001");
        J3Store.folder("书单");
        FoldersJobsTest.folderList(d, home, "书单");

        back(home);
        J3Steps.await(d, "the folder list to close", () -> J3Steps.shown(home, ContainerListFragment.class) == null);
        assertNotNull(J3Steps.shown(home, ContainerModuleFragment.class));
        assertFalse(home.isFinishing());

        // Presses within 210 ms of the last one are dropped (HomeActivity.onBackPressed).
        try {
            Thread.sleep(250);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // On the tab's root page nothing is left to pop: back leaves the home screen, as popBackStackOrFinish does.
        back(home);
        d.idle();
        assertTrue(home.isFinishing());
    }

    /** The back key, as the host delivers it to the activity's window. */
    private static void back(android.app.Activity activity) {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }
}
