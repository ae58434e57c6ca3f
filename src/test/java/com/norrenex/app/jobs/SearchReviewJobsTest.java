/*
 * Exercises search, search history, review cards and the profile's collect dialogs on a signed-in
 * home screen under Robolectric. Each test gets a home screen from K5Steps.home with its own
 * account and seeds items through K5Steps.save or the note API. It then drives the UI through the
 * driver field and the J5Flow helpers, and checks the screen and, where it can, the backend or the
 * local history store. Some steps sleep 300 ms between taps because the search controls drop a
 * second tap inside that window. The @After hook signs out after every test.
 */
package com.norrenex.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrenex.app.AppDriver;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.TestBackend;
import com.norrenex.app.home.data.edit.CreateNoteReq;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.data.edit.IdeaChildrenBean;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.review.ReviewFragment;
import com.norrenex.app.ui.search.AggregateSearchResultWrapper;
import com.norrenex.app.ui.search.SearchParamDTO;
import com.norrenex.app.ui.search.SearchType;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.List;
import java.util.stream.Collectors;

import app.api.NoteApi;
import app.network.ApiClient;
import app.search.SearchApi;
import app.search.SearchHistoryStore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search (aggregate results, history), review cards, and collecting via the WeChat, phone and PC
 * dialogs, each reached from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchReviewJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver through this
     * field.
     */
    final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void signOut() {
        K5Steps.signOut();
    }

    @Test
    public void searchShowsTheMatchingItemsGroupedByKind() {
        HomeActivity home = K5Steps.home(driver, "13900000501");
        K5Steps.save("https://example.org/zebra-stories");
        K5Steps.save("A zebra memo to find again");
        K5Steps.save("Nothing to see here");
        K5Steps.search(driver, home, "zebra");
        // Waiting for the memo's text as well as the list view ensures the results have arrived,
        // not just the empty list.
        driver.waitFor("the aggregate results", () -> AppDriver.find(home, "rvAggregateResult") != null && AppDriver.texts(home).contains("zebra memo"));
        // The loading overlay is closed, the groups come in the app's order: links, then ideas.
        assertSame(home, driver.top());
        // texts joins the list's texts in display order, so the indexOf comparisons check the
        // order link header, link, idea header, idea.
        String texts = K5Steps.texts(AppDriver.find(home, "rvAggregateResult"));
        assertTrue(texts, texts.startsWith("链接") && texts.indexOf("链接") < texts.indexOf("example.org/zebra-stories")
                && texts.indexOf("example.org/zebra-stories") < texts.indexOf("想法")
                && texts.indexOf("想法") < texts.indexOf("A zebra memo to find again"));
        // The saved item without the word must not appear in any group.
        assertFalse(texts, texts.contains("Nothing to see here"));
        // Runs the same aggregate search on the backend directly; the kinds must come as ARTICLE
        // then MEMO, the order the screen shows.
        List<SearchType> groups = K5Steps.call(ApiClient.retrofit.create(SearchApi.class).aggregateSearch(new SearchParamDTO("zebra", 1, 3, SearchType.AGGREGATE)))
                .getList().stream().map(AggregateSearchResultWrapper::getSearchType).collect(Collectors.toList());
        assertEquals(List.of(SearchType.ARTICLE, SearchType.MEMO), groups);
    }

    @Test
    public void aPastSearchIsListedAndCanBeCleared() {
        HomeActivity home = K5Steps.home(driver, "13900000502");
        K5Steps.search(driver, home, "giraffe");
        // A word with no matches ends in clEmpty; top being home means no overlay screen is still
        // in front.
        driver.waitFor("the empty result", () -> AppDriver.find(home, "etInput") != null && AppDriver.find(home, "clEmpty") != null && driver.top() == home);
        driver.click(home, "tvCancel");
        // The search icon drops a tap within 300 ms of its last one (a double tap).
        J5Flow.sleep(300);
        // Reopening search with an empty field shows the history rather than results.
        K5Steps.click(driver, home, "ivTopRight2");
        driver.waitFor("the history", () -> AppDriver.find(home, "clHistory") != null);
        ViewGroup history = AppDriver.find(home, "flHistory");
        // One chip for the one search, and the same word kept in SearchHistoryStore.
        assertEquals(1, history.getChildCount());
        assertTrue(AppDriver.texts(home).contains("giraffe"));
        assertEquals(List.of("giraffe"), SearchHistoryStore.getHistory());

        driver.click(home, "ivClearHistory");
        J5Flow.waitText(driver, "清空搜索历史");
        K5Steps.confirm(driver);
        // history is the view found before clearing, so this checks that the same container was
        // emptied, not replaced.
        assertEquals(0, history.getChildCount());
        assertEquals(List.of(), SearchHistoryStore.getHistory());
    }

    @Test
    public void aRepeatedSearchMovesToTheFrontOfTheHistoryOnce() {
        HomeActivity home = K5Steps.home(driver, "13900000508");
        K5Steps.search(driver, home, "kiwi");
        // Searches kiwi, mango, kiwi again, then an empty field; each round waits for the previous
        // answer before typing.
        for (String word : List.of("mango", "kiwi", "")) {
            driver.waitFor("the search's answer", () -> AppDriver.find(home, "clEmpty") != null && driver.top() == home);
            // The search button drops a tap within 300 ms of its last one (a double tap).
            J5Flow.sleep(300);
            driver.type(home, "etInput", word);
            driver.click(home, "cvAction");
        }
        // An empty field searches nothing and shows the history, newest first.
        driver.waitFor("the history", () -> AppDriver.find(home, "clHistory") != null);
        // The view lists newest first with kiwi once: the repeat moved it to the front instead of
        // adding a second chip.
        assertEquals("kiwi\nmango\n", K5Steps.texts(AppDriver.find(home, "flHistory")));
        // The store keeps the opposite order, oldest first: kiwi, mango, kiwi leaves [mango,
        // kiwi].
        assertEquals(List.of("mango", "kiwi"), SearchHistoryStore.getHistory());
    }

    @Test
    public void reviewShowsTheSavedIdeasAsCardsAndSwipingThemAllEndsTheReview() {
        HomeActivity home = K5Steps.home(driver, "13900000503");
        List<String> ideas = List.of("Review this thought tomorrow", "A second idea to review");
        ideas.forEach(K5Steps::save);
        K5Steps.tab(driver, home, 1);
        J5Flow.clickText(driver, "回顾");
        // One child per saved idea, so the count of 2 means both cards are laid out.
        driver.waitFor("the review cards", () -> AppDriver.find(home, "csv") != null && ((ViewGroup) AppDriver.find(home, "csv")).getChildCount() == 2);
        CardStackView cards = AppDriver.find(home, "csv");
        String top = K5Steps.topCardText(cards);
        // Which idea is on top is not fixed, so only membership is checked.
        assertTrue(top, ideas.contains(top));

        // The menu's copy takes the top card's text.
        driver.click(home, "ivMenu");
        J5Flow.clickText(driver, "复制内容");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(top, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Swiping the top card brings the other one up; swiping that one too ends the review, whose
        // summary counts the cards swiped since the review screen opened.
        int swiped = ReviewFragment.Companion.getSwipeCount();
        K5Steps.swipe(driver, cards);
        String next = K5Steps.topCardText(cards);
        // The second card must be the other saved idea.
        assertEquals(ideas.stream().filter(t -> !t.equals(top)).findFirst().get(), next);
        K5Steps.swipe(driver, cards);
        J5Flow.waitText(driver, "本次回顾了 " + (swiped + 2) + " 条想法");
    }

    @Test
    public void deletingAReviewCardMovesItsIdeaToTheTrash() {
        HomeActivity home = K5Steps.home(driver, "13900000507");
        List<String> ideas = List.of("An idea to throw away", "An idea to keep");
        ideas.forEach(K5Steps::save);
        K5Steps.tab(driver, home, 1);
        J5Flow.clickText(driver, "回顾");
        driver.waitFor("the review cards", () -> AppDriver.find(home, "csv") != null && ((ViewGroup) AppDriver.find(home, "csv")).getChildCount() == 2);
        CardStackView cards = AppDriver.find(home, "csv");
        String top = K5Steps.topCardText(cards);
        driver.click(home, "ivMenu");
        // The first tap picks the menu entry; the second confirms in the dialog, whose button
        // carries the same word.
        J5Flow.clickText(driver, "删除");
        J5Flow.waitText(driver, "删除内容");
        J5Flow.clickText(driver, "删除");
        J5Flow.waitToast(driver, "已删除");
        // The top card changing shows the deleted card left the stack.
        driver.waitFor("the other card on top", () -> !top.equals(K5Steps.topCardText(cards)));
        // J2Steps.trash lists the trash's items, which must be exactly the deleted idea.
        assertEquals(List.of(top), J2Steps.trash());
    }

    @Test
    public void aReviewCardWithTextAndAnImageShowsItsText() {
        HomeActivity home = K5Steps.home(driver, "13900000509");
        // Creates one note straight through the API with a paragraph block and an image block, so
        // the review has a single mixed card.
        K5Steps.call(ApiClient.retrofit.create(NoteApi.class).createNote(new CreateNoteReq(null, List.of(
                new IdeaBean(null, "paragraph", List.of(new IdeaChildrenBean(null, "看图说话", false, null, null, null)), null),
                new IdeaBean(null, "image", List.of(), "https://example.com/photo.png")))));
        K5Steps.tab(driver, home, 1);
        J5Flow.clickText(driver, "回顾");
        driver.waitFor("the review card", () -> AppDriver.find(home, "csv") != null && ((ViewGroup) AppDriver.find(home, "csv")).getChildCount() == 1);
        View card = ((ViewGroup) AppDriver.find(home, "csv")).getChildAt(0);
        // The text container stays visible even though the note also has an image.
        assertEquals(View.VISIBLE, card.findViewById(R.id.llContainer).getVisibility());
    }

    @Test
    public void reviewWithoutIdeasShowsTheEmptyState() {
        HomeActivity home = K5Steps.home(driver, "13900000505");
        K5Steps.tab(driver, home, 1);
        J5Flow.clickText(driver, "回顾");
        J5Flow.waitText(driver, "还没有想法");
        // clEmpty is the empty-state view, present along with the text.
        assertTrue(AppDriver.find(home, "clEmpty") != null);
    }

    @Test
    public void aGroupsTitleNarrowsTheSearchToItsKind() {
        HomeActivity home = K5Steps.home(driver, "13900000506");
        K5Steps.save("https://example.org/otter-news");
        K5Steps.save("An otter idea");
        K5Steps.search(driver, home, "otter");
        driver.waitFor("the aggregate results", () -> AppDriver.texts(home).contains("An otter idea"));
        // Tapping a group's title switches from rvAggregateResult to rvResult, filtered to that
        // kind.
        K5Steps.tapText(driver, "想法");
        driver.waitFor("the ideas only", () -> AppDriver.find(home, "rvResult") != null && K5Steps.texts(AppDriver.find(home, "rvResult")).contains("An otter idea") && driver.top() == home);
        String texts = K5Steps.texts(AppDriver.find(home, "rvResult"));
        assertFalse(texts, texts.contains("otter-news"));
        // The filter label shows the chosen kind.
        assertEquals("想法", J1Ui.text(home, "tvActiveSearchTypeFilter"));
    }

    @Test
    public void collectDialogsOpenFromTheProfile() {
        HomeActivity home = K5Steps.home(driver, "13900000504");
        K5Steps.openProfile(driver, home);

        // WeChat: a phone account is not bound yet, so binding is offered and adding the helper waits.
        driver.click(home, "clWechat");
        J5Flow.waitText(driver, "通过微信收藏");
        // The unbound label shows and the bound one is absent, and clGo stays disabled until
        // binding.
        assertTrue(J5Flow.view("tvUnBind") != null && J5Flow.view("tvBind") == null);
        assertFalse(J5Flow.view("clGo").isEnabled());
        K5Steps.closeDialog(driver);

        // Phone: the sheet explains sharing into the app; "got it" closes it.
        driver.click(home, "clImport");
        J5Flow.waitText(driver, "通过手机收藏");
        J5Flow.waitText(driver, "在其他 App 中点「分享」，选择本应用，即可收藏");
        // cvGo is the got-it button; the wait checks the sheet's title is gone.
        J5Flow.click(driver, "cvGo");
        driver.waitFor("the phone sheet closed", () -> J5Flow.text("通过手机收藏") == null);

        // PC: the link row copies the shown link.
        driver.click(home, "clPlugin");
        J5Flow.waitText(driver, "通过电脑收藏");
        // The link is read from the dialog, so the clipboard check compares against what the user
        // saw.
        String link = J5Flow.<TextView>view("tvLink").getText().toString();
        assertTrue(link, link.startsWith("https://"));
        J5Flow.click(driver, "clCopy");
        J5Flow.waitToast(driver, "链接已复制");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
