package com.norrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrenex.app.account.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start: the launcher opens sign-in, phone sign-in with the printed code leads to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void close() {
        AppDriver.closeAll();
    }

    @Test
    public void launcherSignsInByPhoneAndShowsTheHomeScreen() {
        AppDriver driver = new AppDriver();
        Activity first = driver.follow(driver.launch());
        assertEquals(LoginActivity.class, first.getClass());

        Activity home = driver.signIn("13800001111");
        assertEquals(HomeActivity.class, home.getClass());
        // The reading space's entries and one tab per space (reading, thinking, more).
        String texts = AppDriver.texts(home);
        assertTrue(texts, texts.contains("暂存箱") && texts.contains("已归档"));
        ViewGroup tabs = AppDriver.find(home, "llTabContainer");
        assertTrue(tabs.getChildCount() >= 3);
    }
}
