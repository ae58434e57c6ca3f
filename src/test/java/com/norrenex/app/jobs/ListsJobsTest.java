package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.api.ContainerApi;
import app.api.ContentApi;
import app.api.NoteApi;
import app.container.detail.ContainerDetailFragment;
import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.model.common.content.SaveShareParamDTOV2;
import com.norrenex.app.model.container.edit.ContainerCreateBean;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.history.ReadHistoryFragment;
import app.note.action.ReaderFragment;
import trash.TrashFragment;

/** The lists of saved items kept apart: trash, read history, temp storage, subset. */
@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {
    /**
     * Runs before any test, so sign-in and every API call made by the steps has a server to reach.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Clears the session after every test, so the next test's sign-in with another phone starts
     * signed out.
     */
    @After
    public void signOut() {
        J2Steps.signOut();
    }

    @Test
    public void theStorageBoxListsWhatWasSaved() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004001");
        CardListJobsTest.save("https://example.com/first", "https://example.com/second");
        J2Steps.waitFor(driver, "the reading tab's entries", () -> J2Steps.text(home.getWindow().getDecorView(), "暂存箱") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "暂存箱");
        J2Steps.waitFor(driver, "the storage box's cards", () -> home.findVisibleFragment() instanceof TempStorageListFragment
                && J2Steps.text(J2Steps.page(home), "example.com/first") != null && J2Steps.text(J2Steps.page(home), "example.com/second") != null);
        // The links were saved first, then second, and the storage box answers them in the reverse
        // order.
        assertEquals(List.of("https://example.com/second", "https://example.com/first"), J2Steps.storageBox());
    }

    @Test
    public void aDeletedCardIsRestoredFromTheTrashAnotherDeletedForGood() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004002");
        List<String> ids = CardListJobsTest.save("https://example.com/back", "https://example.com/gone");
        // Both cards are deleted through the API, so the trash already holds two cards when its
        // screen is first opened.
        J2Steps.data(J2Steps.api(ContentApi.class).delete(new IdListReqBody(ids)));
        // Tab 1 is the thinking tab, where the trash entry is shown.
        J3Steps.tab(driver, home, 1);
        J2Steps.waitFor(driver, "the thinking tab's trash", () -> J2Steps.text(home.getWindow().getDecorView(), "废纸篓") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "废纸篓");
        J2Steps.waitFor(driver, "the trash's cards", () -> home.findVisibleFragment() instanceof TrashFragment
                && J2Steps.text(J2Steps.page(home), "example.com/back") != null && J2Steps.text(J2Steps.page(home), "example.com/gone") != null);
        // Pressing the card opens its menu; the wait looks for the delete-for-good entry because
        // the menu shows it beside restore.
        J2Steps.press(J2Steps.page(home), "example.com/back");
        J2Steps.waitFor(driver, "the card's menu", () -> J2Steps.dialogShows("彻底删除"));
        J2Steps.tapInDialog("恢复");
        J2Steps.waitFor(driver, "the restore confirmation", () -> J2Steps.dialogShows("example.com/back"));
        // Choosing restore in the menu opens a confirmation naming the card's link, and only its
        // button restores the card.
        J2Steps.tapButtonInDialog("恢复");
        J2Steps.waitFor(driver, "the card gone from the trash", () -> J2Steps.text(J2Steps.page(home), "example.com/back") == null);
        assertEquals(List.of("https://example.com/back"), J2Steps.storageBox());
        J2Steps.press(J2Steps.page(home), "example.com/gone");
        J2Steps.waitFor(driver, "the card's menu", () -> J2Steps.dialogShows("彻底删除"));
        J2Steps.tapInDialog("彻底删除");
        J2Steps.waitFor(driver, "the delete confirmation", () -> J2Steps.dialogShows("彻底删除后将无法恢复"));
        J2Steps.tapButtonInDialog("删除");
        // The empty-trash text appears only once the last card has been deleted for good.
        J2Steps.waitFor(driver, "the trash empty", () -> J2Steps.pageTexts(home).contains("废纸篓是空的"));
        assertTrue(J2Steps.trash().isEmpty());
        // Deleting the other card for good leaves the restored card untouched.
        assertEquals(List.of("https://example.com/back"), J2Steps.storageBox());
    }

    @Test
    public void anOpenedCardIsListedInTheReadHistory() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004003");
        CardListJobsTest.save("https://example.com/read", "https://example.com/unread");
        J2Steps.waitFor(driver, "the reading tab's entries", () -> J2Steps.text(home.getWindow().getDecorView(), "暂存箱") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "暂存箱");
        J2Steps.waitFor(driver, "the storage box's cards", () -> home.findVisibleFragment() instanceof TempStorageListFragment
                && J2Steps.text(J2Steps.page(home), "example.com/read") != null);
        J2Steps.tap(J2Steps.page(home), "example.com/read");
        // Waiting for the reader's noteInfo makes sure the item has loaded before going back,
        // since opening it is what should put it in the read history.
        J2Steps.waitFor(driver, "the reader", () -> home.findVisibleFragment() instanceof ReaderFragment && ((ReaderFragment) home.findVisibleFragment()).noteInfo != null);
        home.getOnBackPressedDispatcher().onBackPressed();
        J2Steps.waitFor(driver, "the storage box again", () -> home.findVisibleFragment() instanceof TempStorageListFragment);
        // The first back press returns from the reader to the storage box, and this second one
        // returns to the reading tab.
        home.getOnBackPressedDispatcher().onBackPressed();
        J2Steps.waitFor(driver, "the reading tab's daily record", () -> J2Steps.text(home.getWindow().getDecorView(), "每日记录") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "每日记录");
        J2Steps.waitFor(driver, "the read history", () -> home.findVisibleFragment() instanceof ReadHistoryFragment
                && J2Steps.text(J2Steps.page(home), "example.com/read") != null);
        // The card that was saved but never opened must not appear in the history.
        assertTrue(J2Steps.text(J2Steps.page(home), "example.com/unread") == null);
    }

    @Test
    public void aFoldersSubsetTabListsTheFoldersInsideIt() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004004");
        // createContainer answers the new folder's id, which is the parent of the next folder and
        // the target of the saved link.
        String shelf = J2Steps.data(J2Steps.api(ContainerApi.class).createContainer(new ContainerCreateBean(null, "书架", "", "", "")));
        J2Steps.data(J2Steps.api(ContainerApi.class).createContainer(new ContainerCreateBean(shelf, "小说", "", "", "")));
        J2Steps.data(J2Steps.api(NoteApi.class).saveShare(new SaveShareParamDTOV2(shelf, "https://example.com/on-the-shelf", List.of("https://example.com/on-the-shelf"), false, List.of())));
        // This folder sits at the top level, beside the shelf rather than inside it.
        J2Steps.data(J2Steps.api(ContainerApi.class).createContainer(new ContainerCreateBean(null, "影单", "", "", "")));
        View list = FoldersJobsTest.folderList(driver, home, "书架");
        J3Steps.clickText(driver, list, "书架");
        J2Steps.waitFor(driver, "the folder's tabs", () -> home.findVisibleFragment() instanceof ContainerDetailFragment && J2Steps.text(J2Steps.page(home), "子集") != null);
        J2Steps.tap(J2Steps.page(home), "子集");
        // The folder's head fills the small screen: its rows show once the list is scrolled up.
        J2Steps.waitFor(driver, "the folder inside", () -> {
            // Each pass of the wait scrolls the page to its end again, because rows laid out later
            // may push the folder's rows further down.
            J2Steps.scrollToEnd(J2Steps.page(home));
            return J2Steps.text(J2Steps.page(home), "小说") != null;
        });
        // The subset tab lists only folders inside the shelf, not the link saved in it or a folder
        // beside it.
        assertTrue(J2Steps.text(J2Steps.page(home), "example.com/on-the-shelf") == null);
        assertTrue(J2Steps.text(J2Steps.page(home), "影单") == null);
    }
}
