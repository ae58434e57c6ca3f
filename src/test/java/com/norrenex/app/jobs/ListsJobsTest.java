package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.ContentApi;
import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.home.data.IdListReqBody;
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
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        J2Steps.signOut();
    }

    @Test
    public void theStorageBoxListsWhatWasSaved() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004001");
        CardListJobsTest.save("https://example.com/first", "https://example.com/second");
        J2Steps.tap(home.getWindow().getDecorView(), "暂存箱");
        J2Steps.waitFor(driver, "the storage box's cards", () -> home.findVisibleFragment() instanceof TempStorageListFragment
                && J2Steps.text(J2Steps.page(home), "example.com/first") != null && J2Steps.text(J2Steps.page(home), "example.com/second") != null);
        assertEquals(List.of("https://example.com/second", "https://example.com/first"), J2Steps.storageBox());
    }

    @Test
    public void aDeletedCardIsRestoredFromTheTrashAnotherDeletedForGood() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004002");
        List<String> ids = CardListJobsTest.save("https://example.com/back", "https://example.com/gone");
        J2Steps.data(J2Steps.api(ContentApi.class).delete(new IdListReqBody(ids)));
        J3Steps.tab(driver, home, 1);
        J2Steps.waitFor(driver, "the thinking tab's trash", () -> J2Steps.text(home.getWindow().getDecorView(), "废纸篓") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "废纸篓");
        J2Steps.waitFor(driver, "the trash's cards", () -> home.findVisibleFragment() instanceof TrashFragment
                && J2Steps.text(J2Steps.page(home), "example.com/back") != null && J2Steps.text(J2Steps.page(home), "example.com/gone") != null);
        J2Steps.press(J2Steps.page(home), "example.com/back");
        J2Steps.waitFor(driver, "the card's menu", () -> J2Steps.dialogShows("彻底删除"));
        J2Steps.tapInDialog("恢复");
        J2Steps.waitFor(driver, "the restore confirmation", () -> J2Steps.dialogShows("example.com/back"));
        J2Steps.tapButtonInDialog("恢复");
        J2Steps.waitFor(driver, "the card gone from the trash", () -> J2Steps.text(J2Steps.page(home), "example.com/back") == null);
        assertEquals(List.of("https://example.com/back"), J2Steps.storageBox());
        J2Steps.press(J2Steps.page(home), "example.com/gone");
        J2Steps.waitFor(driver, "the card's menu", () -> J2Steps.dialogShows("彻底删除"));
        J2Steps.tapInDialog("彻底删除");
        J2Steps.waitFor(driver, "the delete confirmation", () -> J2Steps.dialogShows("彻底删除后将无法恢复"));
        J2Steps.tapButtonInDialog("删除");
        J2Steps.waitFor(driver, "the trash empty", () -> J2Steps.pageTexts(home).contains("废纸篓是空的"));
        assertTrue(J2Steps.trash().isEmpty());
        assertEquals(List.of("https://example.com/back"), J2Steps.storageBox());
    }

    @Test
    public void anOpenedCardIsListedInTheReadHistory() {
        AppDriver driver = new AppDriver();
        HomeActivity home = (HomeActivity) J2Steps.signIn(driver, "13800004003");
        CardListJobsTest.save("https://example.com/read", "https://example.com/unread");
        J2Steps.tap(home.getWindow().getDecorView(), "暂存箱");
        J2Steps.waitFor(driver, "the storage box's cards", () -> home.findVisibleFragment() instanceof TempStorageListFragment
                && J2Steps.text(J2Steps.page(home), "example.com/read") != null);
        J2Steps.tap(J2Steps.page(home), "example.com/read");
        J2Steps.waitFor(driver, "the reader", () -> home.findVisibleFragment() instanceof ReaderFragment && ((ReaderFragment) home.findVisibleFragment()).noteInfo != null);
        home.getOnBackPressedDispatcher().onBackPressed();
        J2Steps.waitFor(driver, "the storage box again", () -> home.findVisibleFragment() instanceof TempStorageListFragment);
        home.getOnBackPressedDispatcher().onBackPressed();
        J2Steps.waitFor(driver, "the reading tab's daily record", () -> J2Steps.text(home.getWindow().getDecorView(), "每日记录") != null);
        J2Steps.tap(home.getWindow().getDecorView(), "每日记录");
        J2Steps.waitFor(driver, "the read history", () -> home.findVisibleFragment() instanceof ReadHistoryFragment
                && J2Steps.text(J2Steps.page(home), "example.com/read") != null);
        assertTrue(J2Steps.text(J2Steps.page(home), "example.com/unread") == null);
    }
}
