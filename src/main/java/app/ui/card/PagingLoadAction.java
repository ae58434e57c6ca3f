/*
 * Runs the paging steps of a CardListFragment as Kotlin Function0 callbacks that share the
 * fragment's items list, footer bean and currentPage. The default kind loads the page after the
 * given one, then posts kind 0 through ResultHelper.runIfAlive to append it; kind 1 replaces the
 * whole list with a first page. Both append and replace clear the fragment's initialized flag
 * whatever the result.
 */
package app.ui.card;

import app.navigation2.ResultHelper;
import dataitem.FooterDataItem;
import dataitem.LoadState;
import density.DensityUtils;
import views.ViewUtils;
import com.norrenex.app.model.common.PagingDataVO;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

// Paging callbacks of CardListFragment, chosen by kind
public final class PagingLoadAction implements Function0 {
    public final CardListFragment owner;
    public final PagingDataVO page;
    public final int kind;

    public PagingLoadAction(CardListFragment owner, PagingDataVO page, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.page = page;
    }

    @Override public Object invoke() {
        switch (kind) {
            case 0:
            CardListFragment fragment = owner;
            PagingDataVO nextPage = page;
            ArrayList list = fragment.items;
            FooterDataItem footer = fragment.bottomBean;

            // A null page is the failure signal: the footer shows an error and the list is left as
            // is.
            if (nextPage == null) {
                footer.status = LoadState.Error;
                DensityUtils.refresh(fragment.getAdapter());
            } else {
                // With an empty list there is no footer to replace, so nothing is appended.
                if (!list.isEmpty()) {
                    if (nextPage.getList().isEmpty()) {
                        footer.status = LoadState.NoMoreData;
                        DensityUtils.refresh(fragment.getAdapter());
                    } else {
                        int prevSize = list.size();
                        // The last element is taken to be the footer; it is removed, the new rows
                        // appended, and the footer added back at the end.
                        CollectionsKt.removeLast(list);
                        list.addAll(nextPage.getList());
                        list.add(footer);
                        if (!nextPage.getHasMore()) {
                            footer.status = LoadState.NoMoreData;
                        } else {
                            footer.status = LoadState.Ready;
                        }
                        // Inserted rows start where the footer stood: with 10 cards plus footer,
                        // prevSize is 11 and new rows begin at index 10.
                        fragment.getAdapter().notifyItemRangeInserted(prevSize - 1, nextPage.getList().size());
                        DensityUtils.refresh(fragment.getAdapter());
                        // currentPage advances only after a successful append.
                        fragment.currentPage = nextPage;
                    }
                }
            }
            fragment.initialized = false;

                return Unit.INSTANCE;
            case 1:
            fragment = owner;
            nextPage = page;
            ArrayList list1 = fragment.items;
            FooterDataItem bottom = fragment.bottomBean;

            fragment.getRefreshLayout().setRefreshing(false);
            // The list is cleared before the result is checked, so an error or empty result leaves
            // no stale rows behind the state view.
            list1.clear();

            if (nextPage == null) {
                fragment.showErrorState();
            } else {
                if (nextPage.getList().isEmpty()) {
                    fragment.showEmptyStateWithRetry();
                } else {
                    fragment.showContentView();
                    // The optional item from getFooterItem goes before the page rows; the footer
                    // bean closes the list.
                    if (fragment.getFooterItem() != null) {
                        list1.add(fragment.getFooterItem());
                    }
                    list1.addAll(nextPage.getList());
                    list1.add(bottom);
                    bottom.status = LoadState.Ready;
                    if (!nextPage.getHasMore()) {
                        bottom.status = LoadState.NoMoreData;
                    }
                    ViewUtils.notifyDataChanged(fragment.getRecyclerView());
                    fragment.currentPage = nextPage;
                }
            }
            fragment.initialized = false;

            return Unit.INSTANCE;
            default:
                PagingDataVO it = page;
                CardListFragment self = owner;
                int cur = it.getPageIndex();
                // Example: a page with index 3 and size 20 loads index 4 with size 20.
                cur++;
                int size = it.getPageSize();
                PagingDataVO loadedPage = self.loadPage(cur, size);
                CardListFragment holder = owner;
                // The loaded page, possibly null, is appended by kind 0 only through runIfAlive on
                // the owner.
                ResultHelper.runIfAlive(holder, new PagingLoadAction(holder, loadedPage, 0));

                return Unit.INSTANCE;
        }
    }
}
