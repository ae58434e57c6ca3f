package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import app.note.action.ReaderFragment;

/** Highlights and annotations (first and second level lists, export), note info and edit, the ideas editor. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Closes what the test left open and forgets the session, which is kept in a static field too. */
    @After
    public void signOut() {
        AppDriver.closeAll();
    }

    /**
     * The reading tab's 批注 entry lists the items with annotations (first level: the item, its count
     * and thoughts); tapping the item lists its annotations (second level: the passage and the thought).
     */
    @Test
    public void annotationLists() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004101");
        String id = ReaderUi.saveLink("https://example.org/marked");
        ReaderUi.highlight(id, "a marked passage", "my thought");
        openAnnotations(driver, home);

        assertTrue(ReaderUi.shown(home) instanceof Annotation1stListFragment);
        View first = ReaderUi.shown(home).requireView();
        assertNotNull(ReaderUi.text(first, "1条"));
        assertNotNull(ReaderUi.text(first, "my thought"));

        ReaderUi.clickText(driver, first, "example.org/marked", home);
        driver.waitFor("the item's annotations", () -> ReaderUi.shown(home) instanceof Annotation2ndListFragment
                && ReaderUi.text(ReaderUi.shown(home).requireView(), "a marked passage") != null);
        View second = ReaderUi.shown(home).requireView();
        assertNotNull(ReaderUi.text(second, "example.org/marked"));
        assertNotNull(ReaderUi.text(second, "my thought"));
    }

    /**
     * Export: the first-level item's menu (long press) 导出, then Markdown: the stand-in's file is
     * written to Downloads under 批注-title and offered to share.
     */
    @Test
    public void exportAnnotations() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004102");
        String id = ReaderUi.saveLink("https://example.org/exported");
        ReaderUi.highlight(id, "an exported passage", null);
        openAnnotations(driver, home);
        ShadowContentResolver resolver = Shadows.shadowOf(home.getContentResolver());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        Uri saved = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1");
        resolver.registerOutputStream(saved, file);

        View row = ReaderUi.text(ReaderUi.shown(home).requireView(), "example.org/exported");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        driver.pump();
        ReaderUi.clickInDialog(driver, "导出");
        driver.pump();
        ReaderUi.clickInDialog(driver, "导出为 Markdown");
        // The host has no share sheet to start, so the wait runs the looper without starting it.
        for (int i = 0; i < 200 && Shadows.shadowOf(home).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            driver.idle();
        }

        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/markdown", send.getType());
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("批注-example.org/exported", resolver.getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        String text = file.toString("UTF-8");
        assertTrue(text, text.startsWith("# 批注") && text.contains("## example.org/exported") && text.contains("> an exported passage"));
    }

    /** Note info (the reader's ivInfo) shows the item; 编辑信息 in the menu renames it: kept by the stand-in, and the sheet closes. */
    @Test
    public void noteInfoAndEdit() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004103");
        String id = ReaderUi.saveLink("https://example.org/info");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/info");
        Dialog info = noteInfo(driver, reader);
        assertEquals("example.org/info", ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://example.org/info", ((TextView) info.findViewById(R.id.tvSource)).getText().toString());
        info.dismiss();
        driver.idle();

        ReaderUi.readerMenu(driver, reader, "编辑信息");
        driver.waitFor("the edit sheet", () -> ReaderUi.dialogWith("完成") != null && ReaderUi.dialogWith("example.org/info") != null);
        Dialog edit = ReaderUi.dialogWith("完成");
        ((EditText) edit.findViewById(R.id.etTitle)).setText("A better title");
        edit.findViewById(R.id.tvDone).performClick();
        driver.waitFor("the sheet closed", () -> !edit.isShowing());

        JsonObject kept = ReaderUi.get("api/note/info?noteId=" + id).getAsJsonObject("data");
        assertEquals("A better title", kept.get("title").getAsString());
    }

    /** The ideas editor (添加想法 in the reader's menu): a written idea is saved among the ideas. */
    @Test
    public void ideasEditor() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004104");
        ReaderUi.saveLink("https://example.org/idea");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/idea");
        ReaderUi.readerMenu(driver, reader, "添加想法");
        driver.waitFor("the ideas editor", () -> ReaderUi.dialogWith("example.org/idea") != null);
        Dialog editor = ReaderUi.dialogWith("example.org/idea");
        ((EditText) editor.findViewById(R.id.etIdea)).setText("A new idea");
        driver.idle();
        editor.findViewById(R.id.btnComplete).performClick();
        driver.waitFor("the editor closed", () -> !editor.isShowing());

        JsonObject ideas = ReaderUi.get("api/note/list?pageIndex=1&pageSize=20").getAsJsonObject("data");
        assertEquals(1, ideas.get("total").getAsInt());
        assertEquals("A new idea", ideas.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("copyContent").get(0).getAsString());
    }

    /**
     * Take-note from the page (reader.takeNote): no quote only toasts; a quote opens the ideas editor
     * with it, and the saved note goes back to the page's callback.
     */
    @Test
    public void takeNoteFromPage() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004107");
        ReaderUi.saveLink("https://example.org/take-note");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/take-note");
        ReaderUi.fromPage(reader, "cb1", "reader.takeNote", "{\"quoteString\":\" \"}");
        driver.idle();
        assertEquals("没有引用文本", ReaderUi.toast());

        ReaderUi.fromPage(reader, "cb2", "reader.takeNote", "{\"quoteString\":\"a quoted passage\"}");
        driver.waitFor("the editor with the quote", () -> ReaderUi.dialogWith("a quoted passage") != null);
        Dialog editor = ReaderUi.dialogWith("a quoted passage");
        ((EditText) editor.findViewById(R.id.etIdea)).setText("on the passage");
        driver.idle();
        editor.findViewById(R.id.btnComplete).performClick();
        driver.waitFor("the editor closed", () -> !editor.isShowing());
        String script = ReaderUi.lastScript(reader);
        assertTrue(script, script.startsWith("window.norrenex.callbacks[\"cb2\"]") && script.contains("on the passage"));
    }

    /** Without annotations the 批注 list shows its empty state. */
    @Test
    public void annotationsEmpty() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004105");
        driver.waitFor("the 批注 entry", () -> ReaderUi.text(home.getWindow().getDecorView(), "批注") != null);
        ReaderUi.clickText(driver, home, "批注");
        driver.waitFor("the empty annotations list", () -> ReaderUi.shown(home) instanceof Annotation1stListFragment
                && ReaderUi.text(ReaderUi.shown(home).requireView(), "还没有批注") != null);
    }

    /** The ideas editor saves only an idea with text (or a picture): 完成 is off while it is empty. */
    @Test
    public void ideasEditorNeedsText() throws Exception {
        AppDriver driver = new AppDriver();
        HomeActivity home = ReaderUi.signIn(driver, "13800004106");
        ReaderUi.saveLink("https://example.org/empty-idea");
        ReaderFragment reader = ReaderUi.openFromReadingTab(driver, home, "example.org/empty-idea");
        ReaderUi.readerMenu(driver, reader, "添加想法");
        driver.waitFor("the ideas editor", () -> ReaderUi.dialogWith("example.org/empty-idea") != null);
        Dialog editor = ReaderUi.dialogWith("example.org/empty-idea");
        View complete = editor.findViewById(R.id.btnComplete);
        assertFalse(complete.isEnabled());

        ((EditText) editor.findViewById(R.id.etIdea)).setText("x");
        driver.idle();
        assertTrue(complete.isEnabled());
        ((EditText) editor.findViewById(R.id.etIdea)).setText("");
        driver.idle();
        assertFalse(complete.isEnabled());
        assertEquals(0, ReaderUi.get("api/note/list?pageIndex=1&pageSize=20").getAsJsonObject("data").get("total").getAsInt());
    }

    /** The reading tab, shown again so it reloads its counts, then its 批注 entry. */
    static void openAnnotations(AppDriver driver, HomeActivity home) {
        for (ActivityController<? extends Activity> c : driver.started) {
            if (c.get() == home) {
                c.pause().resume();
            }
        }
        driver.waitFor("the annotation count", () -> {
            TextView title = ReaderUi.text(home.getWindow().getDecorView(), "批注");
            return title != null && ReaderUi.text((View) title.getParent(), "1") != null;
        });
        ReaderUi.clickText(driver, home, "批注");
        driver.waitFor("the annotations list", () -> ReaderUi.shown(home) instanceof Annotation1stListFragment
                && ReaderUi.text(ReaderUi.shown(home).requireView(), "没有更多了") != null);
    }

    /** The reader's info button; returns the note info sheet once it shows the item. */
    static Dialog noteInfo(AppDriver driver, ReaderFragment reader) throws InterruptedException {
        Thread.sleep(300);
        reader.requireView().findViewById(R.id.ivInfo).performClick();
        driver.waitFor("the note info", () -> ReaderUi.dialogWith("基本信息") != null);
        return ReaderUi.dialogWith("基本信息");
    }
}
