package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.note.action.ReaderFragment;

/** The reader: open a saved item, its theme and settings, fonts, volume-key paging. */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The session is kept in a static field too, which would carry into the next test's start. */
    @After
    public void signOut() {
        app.account.login.UserSession.clearSession();
    }

    /** A saved link opens from the reading tab in the reader: its parsed page and the original. */
    @Test
    public void openSavedItem() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004001");
        String id = ReaderUi.saveLink("https://example.org/reading");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/reading");

        assertTrue(Shadows.shadowOf(reader.primaryWebFragment.getWebView()).getLastLoadedUrl().endsWith("/mobile-reader/" + id));
        assertEquals("https://example.org/reading", Shadows.shadowOf(reader.secondaryWebFragment.getWebView()).getLastLoadedUrl());
        assertEquals("example.org/reading", reader.noteInfo.getTitle());
        // The stand-in counts the opening as a read: the item heads the read history.
        JsonObject history = ReaderUi.get("api/note/read/history?pageIndex=1&pageSize=20").getAsJsonObject("data");
        assertEquals(id, history.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
    }

    /** Reading style: a background picked in the style sheet is kept and sent to the page. */
    @Test
    public void readerThemeAndSettings() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004002");
        ReaderUi.saveLink("https://example.org/style");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/style");
        ReaderUi.readerMenu(driver, reader, "阅读样式");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println(sheet + "\n" + dump(sheet.getWindow().getDecorView()));
    }

    static String dump(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, "", sb);
        return sb.toString();
    }

    static void dump(android.view.View v, String ind, StringBuilder sb) {
        sb.append(ind).append(v.getClass().getSimpleName());
        if (v.getId() > 0) try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException e) { }
        if (v instanceof android.widget.TextView) sb.append(" \"").append(((android.widget.TextView) v).getText()).append('"');
        sb.append(" vis=").append(v.getVisibility()).append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ", sb);
    }
}
