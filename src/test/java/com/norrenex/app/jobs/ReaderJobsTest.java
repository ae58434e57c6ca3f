package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;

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
}
