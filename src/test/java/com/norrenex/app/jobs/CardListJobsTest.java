/*
 * Robolectric tests that drive the signed-in home screen's storage-box and archive card lists
 * against a TestBackend started once for the class. Each test signs in under its own number and
 * seeds items through the app's API with save or NoteApi. It then works the UI by text through
 * J2Steps, waiting on conditions rather than fixed delays, and checks the backend's lists (storage
 * box, archive, trash, folder). Select mode is entered through selectMore, and afterTheLastTap
 * spaces out taps that come soon after one another.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import app.api.ContainerApi;
import app.api.ContentBatchService;
import app.api.NoteApi;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.ui.archive.ArchiveListFragment;
import com.norrenex.app.model.container.edit.ContainerCreateBean;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.model.common.content.SaveShareParamDTOV2;
import com.norrenex.app.ui.share.ShareActivity;
import com.norrenex.app.ui.share.ShareFragment;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card list of saved items with selection and batch actions; archive, trash, history, temp storage, subset. */
@RunWith(RobolectricTestRunner.class)
public class CardListJobsTest {
    /**
     * Started once for all tests, so they share one backend; each test signs in under a different
     * number.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        // Signing out after each test lets the next test's signIn start from the signed-out state.
        J2Steps.signOut();
    }

    @Test
    public void severalSelectedCardsAreArchivedMovedAndDeletedTogether() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800003001");
        // Saved in the order a, b, c, d; the storage box lists newest first, which is why the
        // check below expects d before a.
        save("https://example.com/a", "https://example.com/b", "https://example.com/c", "https://example.com/d");
        // J2Steps.data unwraps the response to the new folder's id, which J2Steps.folder later
        // reads back.
        String folder = J2Steps.data(J2Steps.api(ContainerApi.class).createContainer(new ContainerCreateBean(null, "读书", "", "", "")));
        // J2Steps.text returns null until the entry is rendered, so the tap waits for it.
        J2Steps.waitFor(driver, "the reading tab's entries", () -> J2Steps.text(home.getWindow().getDecorView(), "暂存箱") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "暂存箱");
        // Waiting for d, the last one saved, as well as the fragment shows that the list has
        // loaded.
        driver.waitFor("the storage box's cards", () -> home.findVisibleFragment() instanceof TempStorageListFragment && J2Steps.pageTexts(home).contains("example.com/d"));
        // A long press on b opens its menu; "多选" starts select mode with b selected; c is tapped too.
        selectMore(driver, home, "example.com/b");
        J2Steps.tap(J2Steps.page(home), "example.com/c");
        // The counter reaching 2 confirms c joined b in the selection before the batch action.
        driver.waitFor("two selected", () -> J2Steps.pageTexts(home).contains("已选 2 项"));
        J2Steps.tap(J2Steps.page(home), "归档");
        driver.waitFor("the archive confirmation", () -> J2Steps.dialogShows("即将归档所选内容"));
        J2Steps.tapInDialog("归档");
        // The backend is checked first, then the list, because the list refreshes separately from
        // the batch request.
        driver.waitFor("b and c archived", () -> J2Steps.archive().containsAll(List.of("https://example.com/b", "https://example.com/c")));
        driver.waitFor("the cards gone from the list", () -> !J2Steps.pageTexts(home).contains("example.com/b") && !J2Steps.pageTexts(home).contains("example.com/c"));
        // With b and c archived, only d and a remain, newest first.
        assertEquals(List.of("https://example.com/d", "https://example.com/a"), J2Steps.storageBox());
        // Select mode stays on: d into a folder, then a into the trash, each from the bottom card.
        afterTheLastTap();
        J2Steps.tap(J2Steps.page(home), "example.com/d");
        driver.waitFor("d selected", () -> J2Steps.pageTexts(home).contains("已选 1 项"));
        J2Steps.tap(J2Steps.page(home), "加入合集");
        driver.waitFor("the folder picker", () -> J2Steps.dialogShows("读书"));
        J2Steps.tapInDialog("读书");
        // equals rather than contains: d must be the folder's only item.
        driver.waitFor("d in the folder", () -> J2Steps.folder(folder).equals(List.of("https://example.com/d")));
        J2Steps.waitFor(driver, "d gone from the list", () -> home.findVisibleFragment() instanceof TempStorageListFragment && !J2Steps.pageTexts(home).contains("example.com/d"));
        afterTheLastTap();
        J2Steps.tap(J2Steps.page(home), "example.com/a");
        driver.waitFor("a selected", () -> J2Steps.pageTexts(home).contains("已选 1 项"));
        J2Steps.tap(J2Steps.page(home), "删除");
        driver.waitFor("the delete confirmation", () -> J2Steps.dialogShows("即将删除所选内容"));
        J2Steps.tapInDialog("删除");
        driver.waitFor("a in the trash", () -> J2Steps.trash().equals(List.of("https://example.com/a")));
        driver.waitFor("the storage box empty", () -> J2Steps.pageTexts(home).contains("暂存箱是空的"));
        // Confirms on the backend what the empty-state text showed on screen.
        assertTrue(J2Steps.storageBox().isEmpty());
    }

    @Test
    public void anArchivedCardIsListedInTheArchiveAndUnarchivedFromItsMenu() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800003002");
        List<String> ids = save("https://example.com/kept", "https://example.com/old", "https://example.com/older");
        // subList(1, 3) takes the ids of old and older (indices 1 and 2) and archives them,
        // leaving kept (index 0) in the storage box.
        J2Steps.data(J2Steps.api(ContentBatchService.class).batchAdd(new IdListReqBody(ids.subList(1, 3))));
        J2Steps.waitFor(driver, "the reading tab's entries", () -> J2Steps.text(home.getWindow().getDecorView(), "已归档") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "已归档");
        driver.waitFor("the archive's cards", () -> home.findVisibleFragment() instanceof ArchiveListFragment && J2Steps.pageTexts(home).contains("example.com/older"));
        // kept was never archived, so the archive list must not show it.
        assertTrue(!J2Steps.pageTexts(home).contains("example.com/kept"));
        J2Steps.press(J2Steps.page(home), "example.com/old");
        driver.waitFor("the card's menu", () -> J2Steps.dialogShows("取消归档"));
        J2Steps.tapInDialog("取消归档");
        driver.waitFor("the card back in the storage box", () -> J2Steps.storageBox().contains("https://example.com/old"));
        J2Steps.waitFor(driver, "the card gone from the archive", () -> J2Steps.text(J2Steps.page(home), "example.com/old") == null);
        // Only older remains archived after old is unarchived.
        assertEquals(List.of("https://example.com/older"), J2Steps.archive());
    }

    @Test
    public void aNoteCardIsSharedAsAPicture() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800003003");
        // The note has text and an empty link list, unlike save, which passes each link as its own
        // one-element list.
        J2Steps.data(J2Steps.api(NoteApi.class).saveShare(new SaveShareParamDTOV2(null, "一段值得分享的话", List.of(), false, List.of())));
        J2Steps.waitFor(driver, "the reading tab's entries", () -> J2Steps.text(home.getWindow().getDecorView(), "暂存箱") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "暂存箱");
        driver.waitFor("the note's card", () -> home.findVisibleFragment() instanceof TempStorageListFragment && J2Steps.pageTexts(home).contains("一段值得分享的话"));
        J2Steps.press(J2Steps.page(home), "一段值得分享的话");
        driver.waitFor("the card's menu", () -> J2Steps.dialogShows("图片分享"));
        J2Steps.tapInDialog("图片分享");
        // The note is drawn as a picture on each template's page.
        driver.waitFor("the share screen's picture", () -> driver.top() instanceof ShareActivity && AppDriver.find(driver.top(), "ivShare") != null
                && ((ImageView) AppDriver.find(driver.top(), "ivShare")).getDrawable() != null);
        // The first fragment of the share screen must carry the note's exact text.
        assertEquals("一段值得分享的话", ((ShareFragment) ((ShareActivity) driver.top()).getSupportFragmentManager().getFragments().get(0)).getShareText());
    }

    /** Long-presses a card and picks "多选" in its menu: select mode with that card selected. */
    static void selectMore(AppDriver driver, HomeActivity home, String card) {
        // A long press opens the card's menu; the wait ends when the "多选" entry is showing.
        J2Steps.press(J2Steps.page(home), card);
        driver.waitFor("the card's menu", () -> J2Steps.dialogShows("多选"));
        J2Steps.tapInDialog("多选");
        // Waiting for the dialog to close and the counter to read 1 ensures select mode is active
        // before the caller taps further cards.
        driver.waitFor("select mode", () -> J2Steps.dialog() == null && J2Steps.pageTexts(home).contains("已选 1 项"));
    }

    /** Saves links through the app's API (the stand-in's store), newest last; returns their ids. */
    static List<String> save(String... links) {
        // Each saveShare answer is a list of ids, which addAll appends in turn, so ids.get(i)
        // belongs to links[i].
        List<String> ids = new ArrayList<>();
        for (String link : links) {
            ids.addAll(J2Steps.data(J2Steps.api(NoteApi.class).saveShare(new SaveShareParamDTOV2(null, link, List.of(link), false, List.of()))));
        }
        return ids;
    }

    /** The app drops a tap within 300 ms (real time) of the last one it took (ViewUtils.setOnClick). */
    private static void afterTheLastTap() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
