/*
 * Drives the app under Robolectric against the test backend to check tag work end to end: the tag
 * list with counts, creating a tag, tagging an item, renaming, deleting, a tag's content and
 * another user's tag. Each test signs in with its own phone number, seeds tags and links through
 * J3Store (or J5Stand for the other user), then works the screens through J3Steps. Results are
 * checked on screen and again by reading the backend through the app's own TagApi and NoteApi. The
 * backend starts once for the class, and every test signs out after it.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.model.sub.SubRequestBean;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.ui.container.module.tag.TagModuleFragment;
import com.norrenex.app.ui.tag.content.OtherPeopleTagContentListFragment;
import com.norrenex.app.ui.tag.content.TagContentListFragment;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.NoteApi;
import app.api.SubApi;
import app.api.TagApi;
import app.notetag.AddTagDialog;
import app.note.action.ReaderFragment;
import app.note.ui.NoteInfoDialog;
import app.notetag.EditTagDialog;
import app.sheetmenu.SheetMenuFragment;
import app.tag.TagListFragment;

/** Tags: the tag list, creating a tag, tagging an item, renaming or deleting a tag, a tag's content, another user's tag. */
@RunWith(RobolectricTestRunner.class)
public class TagsJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        J3Steps.signOut();
    }

    /** The tags the stand-in keeps for the signed-in user, read through the app's own TagApi. */
    static List<ListTagVO> tags() {
        // Copied into a new list so tests can call get(0), size() and isEmpty() on it; every call
        // fetches again, so a result reflects the backend at that moment.
        return new ArrayList<>(J3Store.call(J3Store.api(TagApi.class).getTagData()).getAllTagList());
    }

    static List<String> tagNamesOf(String itemId) {
        // Fetches the item's info afresh on each call, which lets await lambdas poll it until a
        // tag change reaches the backend.
        List<String> names = new ArrayList<>();
        for (CardTagVOV2 t : J3Store.call(J3Store.api(NoteApi.class).getNoteInfo(itemId)).getTagList()) names.add(t.getName());
        return names;
    }

    /** Opens the tag list from the thinking tab's tag module and waits for it to show the text. */
    static View tagList(AppDriver d, HomeActivity home, String showing) {
        J3Steps.tab(d, home, 1);
        // The tag module loads after the tab switch, so its title is only clicked once the
        // fragment is shown.
        J3Steps.await(d, "the thinking tab's tag module", () -> J3Steps.shown(home, TagModuleFragment.class) != null);
        J3Steps.need(J3Steps.shown(home, TagModuleFragment.class).requireView(), "layoutCartTitle").performClick();
        // Waiting on a text the list must show means the returned view already holds the loaded
        // tags, not an empty first layout.
        return J3Steps.showing(d, home, TagListFragment.class, showing);
    }

    @Test
    public void tagListShowsTheTagsWithTheirCounts() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004001");
        String books = J3Store.tag("读书");
        J3Store.tag("电影");
        J3Store.tagItem(J3Store.link("https://example.org/a-book", null), List.of(books));
        View list = tagList(d, home, "电影");
        String shown = J3Steps.texts(list);
        // Texts come out one per line, so a name followed by its count reads as "读书\n1\n": one
        // link carries 读书 and none carries 电影.
        assertTrue(shown.contains("读书\n1\n"));
        assertTrue(shown.contains("电影\n0\n"));
    }

    @Test
    public void createATagFromTheThinkingTabsTagModule() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004007");
        J3Steps.tab(d, home, 1);
        J3Steps.await(d, "the thinking tab's tag module", () -> J3Steps.shown(home, TagModuleFragment.class) != null);
        View module = J3Steps.shown(home, TagModuleFragment.class).requireView();
        // A new account has no tags, so the module shows its empty part, and tapping it opens the
        // tag editor.
        J3Steps.need(module, "partEmpty").performClick();
        View w = J3Steps.window(J3Steps.dialog(d, home, EditTagDialog.class));
        ((EditText) J3Steps.need(w, "etTag")).setText("灵感");
        J3Steps.need(w, "tvDone").performClick();
        J3Steps.await(d, "the module to show the new tag", () -> J3Steps.withText(module, "灵感").size() > 0);
        // With the new tag the only one, index 0 is that tag.
        assertEquals("灵感", tags().get(0).getName());
    }

    @Test
    public void addATagToAnItemFromItsMenu() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004002");
        J3Store.tag("读书");
        String item = J3Store.link("https://example.org/tag-me", null);
        // The link was saved with no folder, so it is expected under the reading tab's 暂存箱 entry,
        // which appears only after the tab loads.
        J3Steps.await(d, "the reading tab's entries", () -> J3Steps.withText(J3Steps.window(home), "暂存箱").size() > 0);
        J3Steps.clickText(d, J3Steps.window(home), "暂存箱");
        View box = J3Steps.showing(d, home, TempStorageListFragment.class, "example.org/tag-me");
        J3Steps.longClickText(d, box, "example.org/tag-me");
        J3Steps.clickText(d, J3Steps.window(J3Steps.dialog(d, home, SheetMenuFragment.class)), "添加标签");
        AddTagDialog sheet = J3Steps.dialog(d, home, AddTagDialog.class);
        View w = J3Steps.window(sheet);
        J3Steps.await(d, "the tags to pick from", () -> J3Steps.withText(w, "读书").size() > 0);
        J3Steps.clickText(d, w, "读书");
        // Picking a tag adds it as a "#" chip in flTags before anything is sent; only btnComplete
        // saves it.
        assertTrue(J3Steps.texts(J3Steps.need(w, "flTags")).contains("#读书"));
        J3Steps.need(w, "btnComplete").performClick();
        // The backend check comes first; the sheet is then expected to close after saving.
        J3Steps.await(d, "the item tagged", () -> tagNamesOf(item).contains("读书"));
        J3Steps.await(d, "the sheet to close", () -> !sheet.isAdded());
    }

    @Test
    public void renameATagFromItsMenuInTheList() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004003");
        String id = J3Store.tag("读书");
        View list = tagList(d, home, "读书");
        J3Steps.longClickText(d, list, "读书");
        View menu = J3Steps.window(J3Steps.dialog(d, home, SheetMenuFragment.class));
        // The long-press menu offers delete beside edit; this checks both are there before edit is
        // chosen.
        assertTrue(J3Steps.texts(menu).contains("删除"));
        J3Steps.clickText(d, menu, "编辑");
        View w = J3Steps.window(J3Steps.dialog(d, home, EditTagDialog.class));
        EditText name = J3Steps.need(w, "etTag");
        // The editor opens filled with the tag's current name.
        assertEquals("读书", name.getText().toString());
        name.setText("读书笔记");
        J3Steps.need(w, "tvDone").performClick();
        J3Steps.await(d, "the list to show the new name", () -> J3Steps.texts(list).contains("读书笔记"));
        assertEquals("读书笔记", tags().get(0).getName());
        // A rename keeps the tag's id, so it changes the same tag rather than making a new one.
        assertEquals(id, tags().get(0).getId());
    }

    @Test
    public void deleteATagAfterConfirmingTakesItOffItsItems() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004006");
        String books = J3Store.tag("读书");
        J3Store.tag("电影");
        String item = J3Store.link("https://example.org/was-tagged", null);
        J3Store.tagItem(item, List.of(books));
        View list = tagList(d, home, "读书");
        J3Steps.longClickText(d, list, "读书");
        J3Steps.clickText(d, J3Steps.window(J3Steps.dialog(d, home, SheetMenuFragment.class)), "删除");
        // The menu's 删除 only asks for confirmation; this second 删除 in the dialog carries out the
        // delete.
        ReaderUi.clickInDialog(d, "删除");
        J3Steps.await(d, "the tag to leave the list", () -> !J3Steps.texts(list).contains("读书"));
        // Only 电影 remains, and the item that carried 读书 now has no tags at all.
        assertEquals(1, tags().size());
        assertEquals("电影", tags().get(0).getName());
        assertTrue(tagNamesOf(item).isEmpty());
    }

    @Test
    public void tagContentListsTheTaggedItems() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004004");
        String books = J3Store.tag("读书");
        J3Store.tagItem(J3Store.link("https://example.org/tagged", null), List.of(books));
        J3Store.link("https://example.org/not-tagged", null);
        View list = tagList(d, home, "读书");
        J3Steps.clickText(d, list, "读书");
        View page = J3Steps.showing(d, home, TagContentListFragment.class, "example.org/tagged");
        assertTrue(J3Steps.texts(page).contains("读书"));
        // The untagged link saved alongside must not appear in the tag's content.
        assertTrue(!J3Steps.texts(page).contains("example.org/not-tagged"));
    }

    @Test
    public void anotherUsersTagListsTheirItemsUnderIt() {
        J5Stand owner = J5Stand.signIn("13900004005");
        // The owner's tag, container and two links are made straight on the backend; only the
        // second link carries the tag through tagIdList.
        String tag = owner.post("/api/tag/create", "{\"name\":\"设计\"}").getAsJsonObject().get("id").getAsString();
        String shared = owner.post("/api/container/create", "{\"title\":\"设计周刊\"}").getAsString();
        owner.post("/api/note/save", "{\"input\":\"https://example.com/untagged\",\"containerId\":\"" + shared + "\"}");
        owner.post("/api/note/save", "{\"input\":\"https://example.com/tagged\",\"containerId\":\"" + shared + "\",\"tagIdList\":[\"" + tag + "\"]}");
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800004005");
        // Subscribing with the shared container's code brings the owner's links into this user's
        // reading tab, where the tagged one can be opened.
        J3Store.call(J3Store.api(SubApi.class).submit(new SubRequestBean(J5Stand.code(shared))));
        ReaderFragment reader = ReaderUi.openFromReadingTab(d, home, "example.com/tagged");
        J3Steps.need(reader.requireView(), "ivInfo").performClick();
        View info = J3Steps.window(J3Steps.dialog(d, home, NoteInfoDialog.class));
        // The owner's tag shows in the item's info once that info has loaded, hence the wait
        // before clicking it.
        J3Steps.await(d, "the sharer's tag among the item's info", () -> J3Steps.withText(info, "设计").size() > 0);
        J3Steps.clickText(d, info, "设计");
        View page = J3Steps.showing(d, home, OtherPeopleTagContentListFragment.class, "example.com/tagged");
        assertTrue(J3Steps.texts(page).contains("#设计"));
        assertTrue(!J3Steps.texts(page).contains("example.com/untagged"));
        // Viewing another user's tag leaves this user with no tags of their own.
        assertTrue(tags().isEmpty());
    }
}
