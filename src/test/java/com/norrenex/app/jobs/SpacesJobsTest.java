package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.home.data.edit.CreateNoteReq;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.data.edit.IdeaChildrenBean;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.ui.container.module.container.ContainerModuleFragment;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordModuleFragment;
import com.norrenex.app.ui.container.module.tag.TagModuleFragment;
import com.norrenex.app.ui.container.module.trash.TrashModuleFragment;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

import java.time.Duration;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import answer.EntryListFragment;
import app.api.NoteApi;
import app.api.NoteRepository;
import app.note.action.ReaderFragment;
import app.space.SpaceFragment;
import app.space.panel.SpacePanelFragment;
import app.home.ui.HotModuleFragment;
import app.module.tenmin.TenMinModuleFragment;
import app.space2.ModuleListFragment;
import app.space2.SpaceAuthorNoteListFragment;
import app.space2.SpaceContainerFragment;
import app.space2.TagModuleListFragment;
import app.ui.module.Top10ModuleFragment;
import pathfinder.PathfinderModuleFragment;
import topic.TagModuleFragment2;
import trash.TrashFragment;

/** Spaces: the home tabs and the space panel, and the modules each space shows with the stand-in's items. */
@RunWith(RobolectricTestRunner.class)
public class SpacesJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        J3Steps.signOut();
    }

    /**
     * Signs in, keeps in the stand-in a folder with two links, a tagged link, a read link, a
     * document, a thought on a link, a link put in the trash and as many more links as asked, and
     * signs in again, so the home screen loads its spaces with them.
     */
    static HomeActivity seeded(AppDriver d, String phone, int moreLinks) {
        J3Steps.signIn(new AppDriver(), phone);
        for (int i = 1; i <= moreLinks; i++) J3Store.link("https://example.com/more" + i, null);
        String folder = J3Store.folder("读书笔记");
        J3Store.link("https://example.com/a", folder);
        J3Store.tagItem(J3Store.link("https://example.com/c", folder), List.of(J3Store.tag("设计")));
        J3Store.read(J3Store.link("https://example.com/d", null));
        J3Store.link("https://example.com/guide.pdf", null);
        String source = J3Store.link("https://example.com/e", null);
        J3Store.call(J3Store.api(NoteApi.class).createNote(new CreateNoteReq(source,
                List.of(new IdeaBean(null, "paragraph", List.of(new IdeaChildrenBean(null, "一个想法", false, null, null, null)), null)))));
        J3Store.call(J3Store.api(NoteRepository.class).deleteNotes(new IdListReqBody(List.of(J3Store.link("https://example.com/gone", null)))));
        app.account.login.UserSession.clearSession();
        return J3Steps.signIn(d, phone);
    }

    /** Waits until a shown fragment of that class shows all the texts, and returns what it shows. */
    static String showing(AppDriver d, HomeActivity home, Class<? extends androidx.fragment.app.Fragment> type, String... texts) {
        J3Steps.await(d, "a " + type.getSimpleName() + " showing " + String.join(", ", texts), () -> {
            if (J3Steps.shown(home, type) == null) return false;
            String shows = J3Steps.texts(J3Steps.shown(home, type).requireView());
            for (String t : texts) if (!shows.contains(t)) return false;
            return true;
        }, () -> J3Steps.viewOf(home, type));
        return J3Steps.texts(J3Steps.shown(home, type).requireView());
    }

    @Test
    public void thePanelListsTheSpacesAndOpensTheChosenOne() {
        AppDriver d = new AppDriver();
        HomeActivity home = J3Steps.signIn(d, "13800007001");
        // Reading, thinking and the first user space have tabs; the others are behind the last one.
        J3Steps.tab(d, home, 3);
        SpacePanelFragment panel = J3Steps.dialog(d, home, SpacePanelFragment.class);
        View sheet = J3Steps.window(panel);
        // The list lays itself out again as the spaces' covers load after the sheet shows.
        J3Steps.await(d, "the panel to list the spaces", () -> {
            String listed = J3Steps.texts(sheet);
            return listed.contains("我的空间") && listed.contains("书房") && listed.contains("灵感");
        }, () -> sheet);
        J3Steps.clickText(d, sheet, "灵感");
        // The panel closes a moment after the choice.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        J3Steps.await(d, "the panel to close", () -> !panel.isAdded());
        // The chosen space shows with its own quick entrances (its modules are empty for a new account).
        showing(d, home, SpaceFragment.class, "灵感", "标签", "本月策展");
        assertEquals("ideas", home.getCurrentSpaceId());
    }

    @Test
    public void aUserSpaceShowsEachModuleWithItsItems() {
        AppDriver d = new AppDriver();
        HomeActivity home = seeded(d, "13800007002", 0);
        J3Steps.tab(d, home, 2);
        String shows = showing(d, home, SpaceFragment.class, "我的空间", "标签");
        String[][] modules = {{"Top 10", "example.com/d"}, {"热门", "[1-9] 人读过"}, {"热门", "0 人读过"}, {"十分钟读完", "预估 1 分钟"}, {"书籍与文档", "example.com/guide.pdf"},
            {"今日收藏", "example.com/e"}, {"想法速览", "一个想法"}, {"收藏夹", "2 篇内容"}, {"本月策展", "读书笔记"}, {"作者", "example.com"}, {"标签", "设计"}};
        // The read link counts its readers (every account here that read it), the others none.
        for (String[] m : modules) assertTrue(m[0] + "\n" + shows, shows.contains(m[0]) && Pattern.compile(m[1]).matcher(shows).find());
        String tenMin = J3Steps.texts(J3Steps.shown(home, TenMinModuleFragment.class).requireView());
        assertTrue(tenMin, tenMin.contains("example.com/d") && !tenMin.contains("一个想法"));
        // A link of the top 10 opens in the reader.
        J3Steps.clickText(d, J3Steps.shown(home, Top10ModuleFragment.class).requireView(), "example.com/d");
        J3Steps.await(d, "the reader with the link", () -> home.findVisibleFragment() instanceof ReaderFragment
                && ((ReaderFragment) home.findVisibleFragment()).noteInfo != null);
        assertEquals("https://example.com/d", ((ReaderFragment) home.findVisibleFragment()).params.link);
    }

    @Test
    public void aModulesTitleEntriesTagsAndAuthorsOpenTheirLists() {
        AppDriver d = new AppDriver();
        HomeActivity home = seeded(d, "13800007004", 6);
        J3Steps.tab(d, home, 2);
        showing(d, home, SpaceFragment.class, "我的空间", "设计");
        // The hot module holds more links than it shows: its title opens them all.
        J3Steps.need(J3Steps.shown(home, HotModuleFragment.class).requireView(), "layoutCartTitle").performClick();
        showing(d, home, ModuleListFragment.class, "热门", "example.com/more6", "example.com/d");
        J3Steps.need(J3Steps.shown(home, ModuleListFragment.class).requireView(), "ivBack").performClick();
        J3Steps.await(d, "the space again", () -> J3Steps.shown(home, EntryListFragment.class) != null);
        // A quick entrance opens the module's full list.
        J3Steps.clickText(d, J3Steps.shown(home, EntryListFragment.class).requireView(), "收藏夹");
        showing(d, home, SpaceContainerFragment.class, "读书笔记");
        J3Steps.need(J3Steps.shown(home, SpaceContainerFragment.class).requireView(), "ivBack").performClick();
        J3Steps.await(d, "the space again", () -> J3Steps.shown(home, SpaceContainerFragment.class) == null);
        J3Steps.clickText(d, J3Steps.shown(home, EntryListFragment.class).requireView(), "作者");
        String authors = showing(d, home, PathfinderListFragment.class, "example.com");
        assertFalse(authors, authors.contains("这里还没有内容"));
        J3Steps.need(J3Steps.shown(home, PathfinderListFragment.class).requireView(), "ivBack").performClick();
        J3Steps.await(d, "the space again", () -> J3Steps.shown(home, TagModuleFragment2.class) != null);
        J3Steps.clickText(d, J3Steps.shown(home, TagModuleFragment2.class).requireView(), "设计");
        String tagged = showing(d, home, TagModuleListFragment.class, "example.com/c");
        assertTrue(tagged, !tagged.contains("example.com/a"));
        J3Steps.need(J3Steps.shown(home, TagModuleListFragment.class).requireView(), "ivBack").performClick();
        J3Steps.await(d, "the space again", () -> J3Steps.shown(home, PathfinderModuleFragment.class) != null);
        J3Steps.clickText(d, J3Steps.shown(home, PathfinderModuleFragment.class).requireView(), "example.com");
        showing(d, home, SpaceAuthorNoteListFragment.class, "example.com/a", "example.com/guide.pdf");
    }

    @Test
    public void theReadingAndThinkingSpacesShowTheirModules() {
        AppDriver d = new AppDriver();
        HomeActivity home = seeded(d, "13800007003", 0);
        J3Steps.tab(d, home, 0);
        showing(d, home, DailyRecordModuleFragment.class, "example.com/d");
        J3Steps.tab(d, home, 1);
        showing(d, home, ContainerModuleFragment.class, "读书笔记");
        showing(d, home, TagModuleFragment.class, "设计");
        // A tag chip opens the tag's content.
        J3Steps.clickText(d, J3Steps.shown(home, TagModuleFragment.class).requireView(), "设计");
        showing(d, home, TagContentListFragment.class, "example.com/c");
        J3Steps.need(J3Steps.shown(home, TagContentListFragment.class).requireView(), "ivBack").performClick();
        J3Steps.await(d, "the thinking tab again", () -> J3Steps.shown(home, TagContentListFragment.class) == null);
        J3Steps.need(J3Steps.shown(home, TrashModuleFragment.class).requireView(), "layoutCartTitle").performClick();
        showing(d, home, TrashFragment.class, "example.com/gone");
    }
}
