package annotation.list;

import android.content.Context;

import com.norrenex.app.model.common.PagingDataVO;
import app.navigation2.ResultHelper;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.binding.AnnotationListBinding;
import drawables.ContextHelper;

import java.util.ArrayList;

import app.bottombar.BottomItem;

import dataitem.FooterDataItem;
import dataitem.LoadState;

import util.ViewUtils;

import display.DensityUtils;

import v4.f0_2;

import api.AnnotationService;

/**
 * Kind 0 fetches the next page, kind 1 applies a fresh first page, and any other kind applies an
 * appended page.
 */
public final class PagingResultTask implements xf.a_2 {
    public final int kind;
    public final Annotation1stListFragment fragment;
    public final PagingDataVO page;

    public PagingResultTask(Annotation1stListFragment annotation1stListFragment, PagingDataVO pagingDataVO, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
        this.page = pagingDataVO;
    }

    @Override
    public final Object invoke() {
        final Annotation1stListFragment annotation1stListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Object value = annotation1stListFragment.loader.getValue();
                AnnotationService annotationService = (AnnotationService) value;
                PagingDataVO pagingDataVO = this.page;
                // The next request uses the stored page's index plus one and the same size. Index
                // 1 with size 30 asks for index 2 with size 30.
                PagingDataVO pagingDataVO2 = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(annotationService.fetchPage(pagingDataVO.getPageIndex() + 1, pagingDataVO.getPageSize(), null, null)), annotation1stListFragment.k());
                ResultHelper.runIfAlive(annotation1stListFragment, new PagingResultTask(annotation1stListFragment, pagingDataVO2, 2));
                break;
            case 1:
                // The list is rebuilt from scratch. A null page shows the error state and an empty
                // page shows the empty state. Otherwise the order is header, rows, footer, and the
                // append path relies on the footer being last.
                final FooterDataItem ft = annotation1stListFragment.bottomBean;
                ((AnnotationListBinding) annotation1stListFragment.binding).swipeRefresh.setRefreshing(false);
                annotation1stListFragment.items.clear();
                if (this.page == null) {
                    annotation1stListFragment.showErrorState();
                } else if (this.page.getList().isEmpty()) {
                    annotation1stListFragment.showEmptyStateWithRetry();
                } else {
                    annotation1stListFragment.showContentView();
                    annotation1stListFragment.items.add(annotation1stListFragment.titleHeader);
                    annotation1stListFragment.items.addAll(this.page.getList());
                    annotation1stListFragment.items.add(ft);
                    ft.state = LoadState.Ready;
                    if (!this.page.getHasMore()) {
                        ft.state = LoadState.NoMoreData;
                    }
                    ViewUtils.scrollToTop(((AnnotationListBinding) annotation1stListFragment.binding).recyclerView);
                    // currentPage changes only on success, so after a failed refresh the next-page
                    // request still builds on the previous page.
                    annotation1stListFragment.currentPage = this.page;
                }
                // initialized is reset on every outcome, error included.
                annotation1stListFragment.initialized = false;
                Context context = annotation1stListFragment.m();
                if (context != null) {
                    ContextHelper.dismissLoading(context);
                }
                return gf.m_2.a;
            default:
                final ArrayList<BottomItem> items = annotation1stListFragment.items;
                final FooterDataItem ft2 = annotation1stListFragment.bottomBean;
                // A failed append leaves the rows as they are and only switches the footer to the
                // error state.
                if (this.page == null) {
                    ft2.state = LoadState.Error;
                    f0_2 i2 = ((AnnotationListBinding) annotation1stListFragment.binding).recyclerView.getAdapter();
                    if (i2 != null) {
                        DensityUtils.refreshFooter(i2);
                    }
                } else if (!items.isEmpty()) {
                    // An empty page ends paging regardless of hasMore.
                    if (this.page.getList().isEmpty()) {
                        ft2.state = LoadState.NoMoreData;
                        f0_2 i3 = ((AnnotationListBinding) annotation1stListFragment.binding).recyclerView.getAdapter();
                        if (i3 != null) {
                            DensityUtils.refreshFooter(i3);
                        }
                    } else {
                        int oldSize = items.size();
                        // the footer is taken off, the new page appended and the footer put back last
                        items.remove(items.size() - 1);
                        items.addAll(this.page.getList());
                        items.add(ft2);
                        if (!this.page.getHasMore()) {
                            ft2.state = LoadState.NoMoreData;
                        } else {
                            ft2.state = LoadState.Ready;
                        }
                        f0_2 adapter = ((AnnotationListBinding) annotation1stListFragment.binding).recyclerView.getAdapter();
                        if (adapter != null) {
                            // oldSize included the footer, so minus one is the index of the first
                            // new row. With header, 20 rows and footer, 22 becomes 21. That start
                            // index goes with the new row count, and the footer is refreshed
                            // separately.
                            oldSize--;
                            int itemCount = this.page.getList().size();
                            adapter.a.e(oldSize, itemCount);
                        }
                        f0_2 adapter1 = ((AnnotationListBinding) annotation1stListFragment.binding).recyclerView.getAdapter();
                        if (adapter1 != null) {
                            DensityUtils.refreshFooter(adapter1);
                        }
                        annotation1stListFragment.currentPage = this.page;
                    }
                }
                annotation1stListFragment.initialized = false;
                break;
        }
        return gf.m_2.a;
    }
}
