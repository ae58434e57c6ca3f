/*
 * Drives the app's folder screens end to end under Robolectric against a local test backend: each
 * test signs in with its own phone number, seeds folders or links through J3Store, works the
 * screens through J3Steps, then checks the result both on screen and by reading the backend back
 * through the app's own API clients. The helpers rootFolders, thinkingTab and folderList are
 * shared steps: folderList builds on thinkingTab, so any test that opens the list first waits for
 * the thinking tab's folder module. The backend is started once per class, and every test ends
 * with a sign-out.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.ui.container.module.container.ContainerModuleFragment;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.api.ContainerApi;
import app.api.NoteApi;
import app.container.CollectionEditDialog;
import app.container.detail.ContainerDetailFragment;
import app.container.ui.CollectionEditActivity;
import app.container.ui.ContainerListFragment;
import app.sheetmenu.SheetMenuFragment;
import app.ui.container.MoveToContainerDialog;
import dialog.filtertype.FilterTypeDialog;

/** Folders ("containers"): list, detail, create and edit, moving an item into a folder. */
@RunWith(RobolectricTestRunner.class)
public class FoldersJobsTest {
    /**
     * Runs once before the first test, so the backend is up before any test signs in.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        J3Steps.signOut();
    }

    /** The root folders the stand-in keeps for the signed-in user, read through the app's own ContainerApi. */
    static List<ListContainerVOV2> rootFolders() {
        // Reads only page 1 with up to 50 folders, which covers the one or two folders these tests
        // make. The copy into a new list gives callers a list of their own.
        return new ArrayList<>(J3Store.call(J3Store.api(ContainerApi.class).listRootContainers(1, 50)).getList());
    }

    /** Opens the thinking tab and waits for its folder module. */
    static ContainerModuleFragment thinkingTab(AppDriver d, HomeActivity home) {
        // Tab index 1 is the tab this class calls the thinking tab.
        J3Steps.tab(d, home, 1);
        // shown returns null until the module's fragment is on screen, so the test waits on it
        // first and then fetches it again to return it.
        J3Steps.await(d, "the thinking tab's folder module", () -> J3Steps.shown(home, ContainerModuleFragment.class) != null);
        return J3Steps.shown(home, ContainerModuleFragment.class);
    }

    /** Opens the folder list from the thinking tab's folder module and waits for it to show the text. */
    static View folderList(AppDriver d, HomeActivity home, String showing) {
        // The caller passes a text it knows the list will show, usually a seeded folder's title,
        // because showing waits for that text before returning the list's view.
        J3Steps.need(thinkingTab(d, home).requireView(), "layoutCartTitle").performClick();
        return J3Steps.showing(d, home, ContainerListFragment.class, showing);
    }

    @Test
    public void createAFolderFromTheThinkingTab() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003001");
        // With no folder yet, the module shows its empty part, and tapping it opens the new-folder
        // sheet.
        J3Steps.need(thinkingTab(d, home).requireView(), "partEmpty").performClick();
        CollectionEditDialog sheet = J3Steps.dialog(d, home, CollectionEditDialog.class);
        View w = J3Steps.window(sheet);
        // The sheet's heading tells create mode from edit mode; the edit test expects the other
        // heading.
        assertTrue(J3Steps.texts(w).contains("新建合集"));
        ((EditText) J3Steps.need(w, "etTitle")).setText("读书笔记");
        ((EditText) J3Steps.need(w, "etDesc")).setText("读过的书");
        J3Steps.need(w, "tvDone").performClick();
        // The backend is read only after the sheet has gone, so the check cannot run before the
        // save has finished.
        J3Steps.await(d, "the sheet to close", () -> !sheet.isAdded());
        List<ListContainerVOV2> kept = rootFolders();
        assertEquals(1, kept.size());
        assertEquals("读书笔记", kept.get(0).getTitle());
        assertEquals("读过的书", kept.get(0).getDescription());
        // A folder saved without a picked cover still gets a cover URL, one with a /files/ path.
        assertTrue(kept.get(0).getCoverImg().contains("/files/"));
    }

    @Test
    public void enterInTheNewFolderSheetSubmitsOnlyWhatDoneWould() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003101");
        J3Steps.need(thinkingTab(d, home).requireView(), "partEmpty").performClick();
        CollectionEditDialog sheet = J3Steps.dialog(d, home, CollectionEditDialog.class);
        View w = J3Steps.window(sheet);
        EditText desc = J3Steps.need(w, "etDesc");
        desc.setText("还没有名字");
        // A hardware Enter sends a key down and a key up; with no title Done is off.
        enter(desc);
        // Enter while the title is empty leaves the sheet open and saves nothing.
        assertTrue(sheet.isAdded());
        ((EditText) J3Steps.need(w, "etTitle")).setText("游记");
        // With a title set, the same Enter submits. A count of exactly one then shows the first
        // Enter saved nothing and the second saved once.
        enter(desc);
        J3Steps.await(d, "the sheet to close", () -> !sheet.isAdded());
        List<ListContainerVOV2> kept = rootFolders();
        assertEquals(1, kept.size());
        assertEquals("游记", kept.get(0).getTitle());
    }

    static void enter(View v) {
        // A down event followed by an up event, in that order, makes one full key press.
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void openSheetsAreNotDoubledNorBrokenWhenTheScreenIsMadeAgain() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003102");
        // The folder is seeded with a link so that its detail page has an item to show later.
        J3Store.link("https://example.org/on-the-list", J3Store.folder("书单"));
        J3Steps.need(folderList(d, home, "书单"), "ivTopRight").performClick();
        J3Steps.dialog(d, home, CollectionEditDialog.class);
        // Delayed work from the resume has to finish before the recreate, or the restored screen
        // would not match a real rotation.
        settle();
        home.recreate();
        // Recreating makes a new HomeActivity, so the wait looks for a top activity that is not
        // the old instance.
        J3Steps.await(d, "the screen made again", () -> d.top() instanceof HomeActivity && d.top() != home);
        HomeActivity again = (HomeActivity) d.top();
        // Exactly one restored sheet shows it was neither dropped nor added twice.
        J3Steps.await(d, "one folder sheet", () -> count(again, CollectionEditDialog.class) == 1);
        J3Steps.dialog(d, again, CollectionEditDialog.class).dismiss();
        // Dismissing the restored sheet must really remove it, which proves it still works after
        // the rebuild.
        J3Steps.await(d, "no folder sheet", () -> count(again, CollectionEditDialog.class) == 0);
        // The folder's type filter cannot reach the list it came from once the screen is made again, so it closes.
        J3Steps.clickText(d, J3Steps.showing(d, again, ContainerListFragment.class, "书单"), "书单");
        View page = J3Steps.showing(d, again, ContainerDetailFragment.class, "example.org/on-the-list");
        J3Steps.need(page, "ivTopRight").performClick();
        J3Steps.clickText(d, J3Steps.window(J3Steps.dialog(d, again, SheetMenuFragment.class)), "筛选类型");
        J3Steps.dialog(d, again, FilterTypeDialog.class);
        settle();
        again.recreate();
        J3Steps.await(d, "the screen made again", () -> d.top() instanceof HomeActivity && d.top() != again);
        // The new top activity is read again here because recreate replaced the instance.
        J3Steps.await(d, "no type filter", () -> count((HomeActivity) d.top(), FilterTypeDialog.class) == 0);
    }

    /** Lets the screen's delayed steps after it resumed run, as they would before a turn of the phone. */
    static void settle() {
        // Moves the main looper's clock ahead 600 ms, running every post due in that window.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static long count(HomeActivity home, Class<?> type) {
        // A fragment that is added but already being removed does not count, so a sheet on its way
        // out is not mistaken for an extra one.
        return J3Steps.fragments(home).stream().filter(f -> type.isInstance(f) && f.isAdded() && !f.isRemoving()).count();
    }

    @Test
    public void folderListOpensAFolderWithItsItems() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003002");
        String books = J3Store.folder("书单");
        J3Store.folder("影单");
        // Only 书单 gets the link, so the detail page can show it only if the right folder opened.
        J3Store.link("https://example.org/a-good-book", books);
        // The list is waited on through 影单, and the next line checks that 书单 shows as well.
        View list = folderList(d, home, "影单");
        assertTrue(J3Steps.texts(list).contains("书单"));
        J3Steps.clickText(d, list, "书单");
        View page = J3Steps.showing(d, home, ContainerDetailFragment.class, "example.org/a-good-book");
        assertTrue(J3Steps.texts(page).contains("书单"));
    }

    @Test
    public void aFolderCreatedFromTheListOrItsEditorShowsInIt() {
        AppDriver d = new AppDriver();
        // As on a phone, only the activities that the manifest declares start.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = J3Steps.signIn(d, "13800003005");
        J3Store.folder("旧合集");
        View list = folderList(d, home, "旧合集");
        J3Steps.need(list, "ivTopRight").performClick();
        View w = J3Steps.window(J3Steps.dialog(d, home, CollectionEditDialog.class));
        ((EditText) J3Steps.need(w, "etTitle")).setText("美食地图");
        J3Steps.need(w, "tvDone").performClick();
        // The list already on screen must pick up the new folder without being opened again.
        J3Steps.await(d, "the list to show the new folder", () -> J3Steps.texts(list).contains("美食地图"));
        // The toolbar's title opens the folder editor, a screen of its own.
        J3Steps.need(list, "vPlaceholder").performClick();
        J3Steps.await(d, "the folder editor", () -> d.top() instanceof CollectionEditActivity);
        // The editor is an activity of its own, and the sheet is looked for inside it, not inside
        // home.
        w = J3Steps.window(J3Steps.dialog(d, (CollectionEditActivity) d.top(), CollectionEditDialog.class));
        ((EditText) J3Steps.need(w, "etTitle")).setText("咖啡地图");
        J3Steps.need(w, "tvDone").performClick();
        // After the editor saves, the list in the home screen must refresh too.
        J3Steps.await(d, "the list to show the editor's folder", () -> J3Steps.texts(list).contains("咖啡地图"));
    }

    @Test
    public void editAFolderFromItsMenuInTheList() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003003");
        String id = J3Store.folder("旧名字");
        View list = folderList(d, home, "旧名字");
        // A long press on a row opens its menu sheet.
        J3Steps.longClickText(d, list, "旧名字");
        J3Steps.clickText(d, J3Steps.window(J3Steps.dialog(d, home, SheetMenuFragment.class)), "编辑");
        CollectionEditDialog sheet = J3Steps.dialog(d, home, CollectionEditDialog.class);
        View w = J3Steps.window(sheet);
        assertTrue(J3Steps.texts(w).contains("编辑合集"));
        EditText title = J3Steps.need(w, "etTitle");
        // In edit mode the title field starts out filled with the folder's current name.
        assertEquals("旧名字", title.getText().toString());
        title.setText("新名字");
        // Done is tapped only once the sheet has drawn the folder's existing cover.
        J3Steps.await(d, "the folder's cover", () -> ((ImageView) J3Steps.need(w, "ivCover")).getDrawable() != null);
        J3Steps.need(w, "tvDone").performClick();
        J3Steps.await(d, "the sheet to close", () -> !sheet.isAdded());
        assertEquals("新名字", rootFolders().get(0).getTitle());
        // The id is unchanged, which proves the save renamed the folder instead of making a new
        // one.
        assertEquals(id, rootFolders().get(0).getId());
        J3Steps.await(d, "the list to show the new name", () -> J3Steps.texts(list).contains("新名字"));
    }

    @Test
    public void moveAnItemIntoAFolderFromItsMenu() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003004");
        String inbox = J3Store.folder("收件");
        // A link saved with no folder goes into the storage box, where the test finds it.
        String item = J3Store.link("https://example.org/move-me", null);
        J3Steps.await(d, "the reading tab's entries", () -> J3Steps.withText(J3Steps.window(home), "暂存箱").size() > 0);
        J3Steps.clickText(d, J3Steps.window(home), "暂存箱");
        View box = J3Steps.showing(d, home, TempStorageListFragment.class, "example.org/move-me");
        J3Steps.longClickText(d, box, "example.org/move-me");
        J3Steps.clickText(d, J3Steps.window(J3Steps.dialog(d, home, SheetMenuFragment.class)), "移动到");
        MoveToContainerDialog sheet = J3Steps.dialog(d, home, MoveToContainerDialog.class);
        J3Steps.await(d, "the folders to move to", () -> J3Steps.texts(J3Steps.window(sheet)).contains("收件"), () -> J3Steps.window(sheet));
        J3Steps.clickText(d, J3Steps.window(sheet), "收件");
        // The item's folder is polled until the backend reports one, and only then is its id
        // compared.
        J3Steps.await(d, "the item in the folder", () -> J3Store.call(J3Store.api(NoteApi.class).getNoteInfo(item)).getContainer() != null);
        assertEquals(inbox, J3Store.call(J3Store.api(NoteApi.class).getNoteInfo(item)).getContainer().getId());
        // The storage box list must also drop the moved item on screen.
        J3Steps.await(d, "the item to leave the storage box", () -> !J3Steps.texts(box).contains("example.org/move-me"));
    }

    @Test
    public void deleteTheLastFolderFromItsMenuInTheList() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800003006");
        J3Store.folder("唯一合集");
        View list = folderList(d, home, "唯一合集");
        J3Steps.longClickText(d, list, "唯一合集");
        J3Steps.clickText(d, J3Steps.window(J3Steps.dialog(d, home, SheetMenuFragment.class)), "删除");
        // The delete asks for confirmation in a plain dialog; its confirm button is tapped through
        // the newest dialog.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // Both conditions are checked together: the backend has no folders left and the list no
        // longer shows the title.
        J3Steps.await(d, "the folder to leave the list", () -> rootFolders().isEmpty() && !J3Steps.texts(list).contains("唯一合集"));
    }
}
