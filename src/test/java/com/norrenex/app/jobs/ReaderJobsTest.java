/*
 * Drives the reader screen end to end under Robolectric. Each test signs in with its own phone
 * number through ReaderUi, saves a link with the app's API client, and opens it from the reading
 * tab. It then acts through the reader's menu, the style sheet, the page bridge or key events.
 * Results are read from the web views' shadows (loaded URLs, last evaluated script), from stored
 * preferences, and from the backend's HTTP answers. TestBackend.start runs once before any test,
 * and AppDriver.closeAll runs after each.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.font_config.NlFont;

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
    /**
     * Runs once for the class, before any test, so the backend is up before the first signIn or
     * saveLink reaches it.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Closes what the test left open and forgets the session, which is kept in a static field too. */
    @After
    public void signOut() {
        AppDriver.closeAll();
    }

    /** A saved link opens from the reading tab in the reader: its parsed page and the original. */
    @Test
    public void openSavedItem() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004001");
        String id = ReaderUi.saveLink("https://example.org/reading");
        // openFromReadingTab returns only after the reader fragment is shown and its noteInfo is
        // set, so the asserts below can read noteInfo without a null check.
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/reading");

        // The primary web view loads the app's parsed page, whose path ends in /mobile-reader/
        // plus the saved id; the secondary one loads the saved link unchanged.
        assertTrue(Shadows.shadowOf(reader.primaryWebFragment.getWebView()).getLastLoadedUrl().endsWith("/mobile-reader/" + id));
        assertEquals("https://example.org/reading", Shadows.shadowOf(reader.secondaryWebFragment.getWebView()).getLastLoadedUrl());
        assertEquals("example.org/reading", reader.noteInfo.getTitle());
        // The stand-in counts the opening as a read: the item heads the read history.
        JsonObject history = ReaderUi.get("api/note/read/history?pageIndex=1&pageSize=20").getAsJsonObject("data");
        // ReaderUi.get sends the app's own client and cookie jar, so this history belongs to the
        // signed-in account; index 0 of the first page of 20 must be the item just opened.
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
        // Relies on the style sheet being the newest dialog once readerMenu has clicked its entry
        // and idled.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView backgrounds = sheet.findViewById(R.id.rvBg);
        // findViewHolderForAdapterPosition gives a holder only for a row that is bound and laid
        // out; position 1 is the second background in the list.
        backgrounds.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the main looper so the click's write to the style store and the script sent to the
        // page both happen before the asserts.
        driver.idle();

        assertEquals("#F9F6EF", app.note.ui.ReaderStyleStore.loadStyle(false).getBackground());
        // Only the last evaluated script is checked, so the style update must be the newest one
        // sent to the page.
        assertTrue(ReaderUi.lastScript(reader), ReaderUi.lastScript(reader).contains("reader.updateStyle") && ReaderUi.lastScript(reader).contains("#F9F6EF"));
    }

    /** The style sheet's sliders show the stored style, and each can be dragged from end to end. */
    @Test
    public void styleSliders() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004005");
        ReaderUi.saveLink("https://example.org/sliders");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/sliders");
        ReaderUi.readerMenu(driver, reader, "阅读样式");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Before any drag, the line-space slider shows the stored value of 190, compared exactly
        // with a delta of 0.
        assertEquals(190f, ((com.litao.slider.BaseSlider) sheet.findViewById(R.id.sliderLineSpace)).value, 0f);

        for (int id : new int[]{R.id.sliderFontSize, R.id.sliderLineSpace, R.id.sliderLetterSpace, R.id.sliderBlockGap, R.id.sliderMargin}) {
            View slider = sheet.findViewById(id);
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState: down at x
            // 0, move and up at the view's width, which drags each slider from its left end to its
            // right end.
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 1, 0));
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, slider.getWidth(), 1, 0));
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, slider.getWidth(), 1, 0));
        }
        // One idle after all five drags; the stored style is read back once, with the same
        // argument to loadStyle as in the theme test.
        driver.idle();
        com.norrenex.app.home.view.reader.ReaderStyle style = app.note.ui.ReaderStyleStore.loadStyle(false);
        // The deltas of 0 below require these exact stored values after the drags: 30, 3, 0.02,
        // 1.25 and 64.
        assertEquals(30, style.getFontSize());
        assertEquals(3f, style.getLineHeight(), 0f);
        assertEquals(0.02f, style.getLetterSpacing(), 0f);
        assertEquals(1.25f, style.getBlockGap(), 0f);
        assertEquals(64, style.getMargin());
    }

    /**
     * Fonts: the style sheet lists the fonts; tapping one not yet on the phone downloads it from the
     * font host and selects it. Only one downloads at a time: a second tap meanwhile is refused.
     */
    @Test
    public void fontsDownload() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004003");
        ReaderUi.saveLink("https://example.org/fonts");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/fonts");
        ReaderUi.readerMenu(driver, reader, "阅读样式");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView fonts = sheet.findViewById(R.id.rvFontFamily);
        // One row per preset font.
        assertEquals(app.font.FontPresets.allFonts.size(), fonts.getAdapter().getItemCount());
        NlFont miSans = app.font.FontPresets.miSans;
        // Precondition: miSans is not on disk, so tapping it starts a download instead of just
        // selecting it.
        assertFalse(miSans.getFile().exists());

        NlFont other = app.font.FontPresets.sourceHanSerif;

        // The second tap comes before any idle, while the first download is still running, so it
        // is refused with the toast checked below.
        fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clContainer).performClick();
        fonts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clContainer).performClick();
        driver.idle();
        assertEquals("请等待其它字体下载完成...", ReaderUi.toast());
        // Polls until the download ends and miSans reports it is selected.
        driver.waitFor("the font downloaded and selected", miSans::isSelected);

        assertTrue(miSans.getFile().length() > 0);
        assertTrue(ReaderUi.lastScript(reader), ReaderUi.lastScript(reader).contains("\"fontFamily\":\"MiSans-Normal\""));
        // The choice is also kept in FontManager's prefs under current_font_family; "def" is only
        // the default for a missing key.
        assertEquals("xmh", app.font2.FontManager.prefs.getString("current_font_family", "def"));
        // The refused tap left the other font unloaded: it is still marked as not downloaded and
        // has no file.
        assertTrue(other.isNotDownload());
        assertFalse(other.getFile().exists());
        driver.idle();
        // After another idle, the row at position 1 shows its ivFontFamily view.
        assertEquals(View.VISIBLE, fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivFontFamily).getVisibility());
    }

    /**
     * The page previews its pictures (common.previewImage): the viewer shows each, loaded by the app's
     * loader at its size. Native graphics: Coil decodes with ImageDecoder.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void previewImages() throws Exception {
        // Called before the driver starts any activity, for the NATIVE graphics mode this test
        // sets.
        AppDriver.graphics();
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004006");
        ReaderUi.saveLink("https://example.org/pictures");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/pictures");
        for (int i = 0; i < 2; i++) {
            // Picture URLs come from the same base URL property that ReaderUi's HTTP calls use:
            // client/pic/0.png, then 1.png.
            String url = System.getProperty("norrenex.api.baseUrl") + "client/pic/" + i + ".png";
            // Each message gets its own id, p0 or p1, and passes the loop index as currentIndex.
            ReaderUi.fromPage(reader, "p" + i, "common.previewImage", "{\"url\":\"" + url + "\",\"currentIndex\":" + i + "}");
            driver.waitFor("the viewer", () -> driver.top() instanceof com.flyjingfish.openimagelib.StandardOpenImageActivity);
            android.app.Activity viewer = driver.top();
            // The picture is the first child of the first child of the viewer's content view, so
            // this path depends on the viewer's layout.
            android.widget.ImageView picture = (android.widget.ImageView) ((android.view.ViewGroup) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            driver.waitFor("the picture", () -> picture.getDrawable() != null);
            // Both pictures must come out with an intrinsic size of 64 by 64.
            assertEquals(64, picture.getDrawable().getIntrinsicWidth());
            assertEquals(64, picture.getDrawable().getIntrinsicHeight());
            // Closes this viewer before the next picture is previewed.
            viewer.finish();
        }
    }

    /** Volume-key paging: with the menu's switch on, a volume key turns the reader's page; off, it does not. */
    @Test
    public void volumeKeyPaging() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004004");
        ReaderUi.saveLink("https://example.org/paging");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/paging");
        // The switch is a stored setting that may already be on; toggling it once makes the test
        // start with it off.
        if (app.settings.SettingsPrefs.isVolumeControlPaging()) {
            ReaderUi.readerMenu(driver, reader, "音量键翻页");
        }
        // The page was told that volume-key paging is off.
        assertTrue(ReaderUi.lastScript(reader).contains("\"volumeKeyFlip\":false"));
        // With paging off, the home activity does not consume the key, so dispatchKeyEvent returns
        // false.
        assertFalse(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));

        // The same menu entry toggles the setting back on.
        ReaderUi.readerMenu(driver, reader, "音量键翻页");
        assertTrue(app.settings.SettingsPrefs.isVolumeControlPaging());
        assertTrue(ReaderUi.lastScript(reader).contains("\"volumeKeyFlip\":true"));
        // Now the key is consumed: dispatchKeyEvent returns true.
        assertTrue(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        driver.idle();
        // The consumed key is forwarded to the page as reader.onVolumeKeyDown with the keyCode
        // volumeDown.
        assertTrue(ReaderUi.lastScript(reader), ReaderUi.lastScript(reader).contains("\"name\":\"reader.onVolumeKeyDown\",\"data\":{\"keyCode\":\"volumeDown\"}"));
    }
}
