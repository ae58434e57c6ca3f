/*
 * Drives the app under Robolectric against a test backend to check how links and notes get saved.
 * Each test signs in, feeds text in through a share intent, the clipboard or a launcher shortcut,
 * and works the resulting screen through AppDriver. It then reads the saved items back over the
 * backend APIs, so every save is checked both on screen and where it was stored. The backend
 * starts once for the class, and the @After hook runs the shared sign-out step after every test.
 * The three static readers at the end fetch one page of items and keep only each item's link or
 * title, which is what the assertions compare.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ContainerApi;
import app.api.NoteApi;
import app.api.TempStorageService;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.edit.ContainerCreateBean;
import com.norrenex.app.ui.edit_content.EditContentActivity;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Saving a link or a text: share into the app, the clipboard and write-note shortcuts, the editor. */
@RunWith(RobolectricTestRunner.class)
public class SaveJobsTest {
    /**
     * Runs once before any test, since every test signs in and reads its saved items back from
     * this backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        J2Steps.signOut();
    }

    @Test
    public void aLinkSharedIntoTheAppIsSavedFromTheShareSheet() {
        AppDriver driver = new AppDriver();
        J2Steps.signIn(driver, "13800002001");
        // share returns the screen that received the intent, so a signed-in share lands on the
        // home screen rather than on LoginActivity as in the sign-in test below.
        Activity home = share(driver, "https://example.com/shared-page");
        assertEquals(HomeActivity.class, home.getClass());
        // The save is checked twice: the sheet must show its success text, and the storage box
        // read through the API must hold the exact link.
        driver.waitFor("the share sheet's saved state", () -> J2Steps.dialog() != null && J2Steps.text(J2Steps.dialog().getWindow().getDecorView(), "保存成功") != null);
        assertTrue(tempStorageLinks().contains("https://example.com/shared-page"));
    }

    @Test
    public void theClipboardShortcutOpensTheEditorWithTheLinkAndSavesIt() throws Exception {
        AppDriver driver = new AppDriver();
        Activity home = J2Steps.signIn(driver, "13800002002");
        // The clip is set before the shortcut runs, so the editor has a link on the clipboard to
        // fill its link field from.
        home.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "https://example.com/from-clipboard"));
        // The launcher's shortcut runs while the home screen is in the background.
        ActivityController<Activity> homeHost = J2Steps.controller(driver, home);
        homeHost.pause();
        driver.start(J2Steps.shortcut("clipboard"));
        homeHost.resume();
        driver.waitFor("the editor", () -> driver.top() instanceof EditContentActivity);
        Activity editor = driver.top();
        EditText link = AppDriver.find(editor, "etLink");
        assertEquals("https://example.com/from-clipboard", link.getText().toString());
        // The editor resolves its target container on its own; done is tapped only once
        // containerId is set, as in the other editor tests.
        driver.waitFor("the target container", () -> ((EditContentActivity) editor).containerId != null);
        // The editor turns its confirm button on 100 ms after it shows the clipboard's link.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        driver.click(editor, "ivDone");
        driver.waitFor("the link in the storage box", () -> tempStorageLinks().contains("https://example.com/from-clipboard"));
        driver.waitFor("the editor to close", () -> editor.isFinishing());
        // The substring check passes whether or not the storage box list shows the link's scheme.
        driver.waitFor("the storage box's list with the link", () -> ((HomeActivity) home).findVisibleFragment() instanceof TempStorageListFragment
                && AppDriver.texts(home).contains("example.com/from-clipboard"));
    }

    @Test
    public void theWriteNoteShortcutOpensTheNoteEditorAndSavesTheNote() throws Exception {
        AppDriver driver = new AppDriver();
        Activity home = J2Steps.signIn(driver, "13800002003");
        driver.start(J2Steps.shortcut("write_note"));
        // The note editor is told apart by its etIdea field; the next assertion shows it has no
        // etLink field at all.
        driver.waitFor("the note editor", () -> driver.top() instanceof EditContentActivity && AppDriver.find(driver.top(), "etIdea") != null);
        Activity editor = driver.top();
        assertEquals(null, AppDriver.find(editor, "etLink"));
        driver.waitFor("the target container", () -> ((EditContentActivity) editor).containerId != null);
        driver.type(editor, "etIdea", "读书笔记：慢慢来");
        driver.click(editor, "ivDone");
        // The typed text comes back from the notes API as the note's title.
        driver.waitFor("the note in the notes list", () -> noteTitles().contains("读书笔记：慢慢来"));
        driver.waitFor("the notes list with the note", () -> AppDriver.texts(home).contains("读书笔记：慢慢来"));
    }

    @Test
    public void aCopiedLinkIsOfferedOnReturnAndSavedIntoTheChosenFolder() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800002004");
        // The folder is made through the API before the user returns; data unwraps the response to
        // the value that folderLinks later passes to getItems.
        String folder = J2Steps.data(J2Steps.api(ContainerApi.class).createContainer(new ContainerCreateBean(null, "读书", "", "", "")));
        // The user copies a link elsewhere and comes back to the app.
        ActivityController<Activity> homeHost = J2Steps.controller(driver, home);
        homeHost.pause();
        // The clip holds words before the link, yet the folder ends up with the bare URL, so only
        // the URL part is saved.
        home.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "看看这个 https://example.com/into-folder"));
        homeHost.resume();
        driver.waitFor("the offer to save the link", () -> J2Steps.dialog() != null);
        AlertDialog ask = (AlertDialog) J2Steps.dialog();
        assertTrue(J2Steps.text(ask.getWindow().getDecorView(), "检测到剪贴板中的链接，是否保存？") != null);
        // Accepting the offer is what opens the editor; the wait below fails if it does not.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitFor("the editor", () -> driver.top() instanceof EditContentActivity);
        EditContentActivity editor = (EditContentActivity) driver.top();
        driver.waitFor("the target container", () -> editor.containerId != null);
        driver.click(editor, "llSelectContainer");
        driver.waitFor("the folder picker", () -> J2Steps.dialog() != null && J2Steps.text(J2Steps.dialog().getWindow().getDecorView(), "读书") != null);
        J2Steps.tap(J2Steps.dialog().getWindow().getDecorView(), "读书");
        // After the pick, the editor's container label reads the chosen folder's name.
        assertEquals("读书", ((TextView) AppDriver.find(editor, "ivContainerName")).getText().toString());
        driver.click(editor, "ivDone");
        // The link is looked up in the chosen folder through ContainerApi, not in the storage box.
        driver.waitFor("the link in the folder", () -> folderLinks(folder).contains("https://example.com/into-folder"));
        driver.waitFor("the editor to close", () -> editor.isFinishing());
    }

    @Test
    public void aShareIsHandledOnceAndOnlyForLinks() {
        AppDriver driver = new AppDriver();
        J2Steps.signIn(driver, "13800002005");
        share(driver, "https://example.com/once");
        driver.waitFor("the saved state", () -> J2Steps.dialog() != null && J2Steps.text(J2Steps.dialog().getWindow().getDecorView(), "保存成功") != null);
        // The sheet is dismissed so the null check below can only pass if no new sheet appears.
        J2Steps.dialog().dismiss();
        // The same link again, and a text that is no link: no sheet, nothing saved.
        share(driver, "https://example.com/once");
        share(driver, "只是一句话");
        // idle lets both shares be handled before the checks run.
        driver.idle();
        assertEquals(null, J2Steps.dialog());
        // An exact one-element list shows that neither the repeated link nor the plain text was
        // saved.
        assertEquals(List.of("https://example.com/once"), tempStorageLinks());
    }

    @Test
    public void aLinkSharedBeforeSigningInAsksToSignInFirst() {
        AppDriver driver = new AppDriver();
        // Without a session, the share's screen is LoginActivity, and the sheet on it asks the
        // user to sign in first.
        Activity login = share(driver, "https://example.com/too-early");
        assertEquals(LoginActivity.class, login.getClass());
        Dialog sheet = J2Steps.dialog();
        assertTrue(J2Steps.text(sheet.getWindow().getDecorView(), "请先登录，再保存分享的内容") != null);
    }

    @Test
    public void theEditorSavesNothingWithoutALinkAndOwnLinksAreNotOffered() throws Exception {
        AppDriver driver = new AppDriver();
        Activity home = J2Steps.signIn(driver, "13800002006");
        // A link of the app's own share domain on the clipboard is not offered.
        home.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "https://flomoapp.com/mine/abc"));
        ActivityController<Activity> homeHost = J2Steps.controller(driver, home);
        homeHost.pause();
        // The pause and resume give the app a return to react to, with the own-domain link on the
        // clipboard.
        homeHost.resume();
        driver.idle();
        assertEquals(null, J2Steps.dialog());
        // The editor's link tab saves nothing once the user cleared the link.
        home.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "https://example.com/cleared"));
        homeHost.pause();
        driver.start(J2Steps.shortcut("clipboard"));
        homeHost.resume();
        driver.waitFor("the editor", () -> driver.top() instanceof EditContentActivity);
        EditContentActivity editor = (EditContentActivity) driver.top();
        // Two spaces leave done disabled, so blank input counts as no link.
        driver.type(editor, "etLink", "  ");
        assertTrue(!AppDriver.find(editor, "ivDone").isEnabled());
        // A link typed without a scheme is enough to enable done.
        driver.type(editor, "etLink", "example.com/typed");
        assertTrue(AppDriver.find(editor, "ivDone").isEnabled());
        // Done is never tapped, so the empty storage box shows that opening the editor and typing
        // save nothing by themselves.
        assertTrue(tempStorageLinks().isEmpty());
    }

    /** Shares a text into the app as another app would: ACTION_SEND text/plain to the launcher. */
    static Activity share(AppDriver driver, String text) {
        // setPackage limits the intent to the app's package, so it reaches the app's share entry
        // and no other app.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage(J2Steps.PACKAGE).putExtra(Intent.EXTRA_TEXT, text);
        driver.start(share);
        // The wait matches this exact text, so an earlier share's screen still on top is not taken
        // for this one.
        driver.waitFor("the screen for the share", () -> driver.top() != null && text.equals(driver.top().getIntent().getStringExtra(Intent.EXTRA_TEXT)));
        return driver.top();
    }

    static List<String> folderLinks(String folder) {
        // Reads a single page request (1, 50) and keeps each item's link in the order the backend
        // returns them.
        PagingDataVO<ContainerItemVO> page = J2Steps.data(J2Steps.api(ContainerApi.class).getItems(folder, 1, 50, null, null, false, null, null));
        List<String> links = new ArrayList<>();
        for (ContainerItemVO item : page.getList()) {
            links.add(item.getLink());
        }
        return links;
    }

    static List<String> noteTitles() {
        // Same single-page read as folderLinks, but from the notes API, keeping titles.
        PagingDataVO<ContainerItemVO> page = J2Steps.data(J2Steps.api(NoteApi.class).getNotes(1, 50, null, null, null, null));
        List<String> titles = new ArrayList<>();
        for (ContainerItemVO item : page.getList()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    static List<String> tempStorageLinks() {
        // Order is kept, which the List.of equality in aShareIsHandledOnceAndOnlyForLinks depends
        // on.
        PagingDataVO<ContainerItemVO> page = J2Steps.data(J2Steps.api(TempStorageService.class).fetchPage(1, 50, null, null, false, null, null));
        List<String> links = new ArrayList<>();
        for (ContainerItemVO item : page.getList()) {
            links.add(item.getLink());
        }
        return links;
    }
}
