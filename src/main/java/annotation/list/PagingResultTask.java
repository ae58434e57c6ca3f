/*
 * Fetches and applies pages of the first-level annotation list, with kind choosing the step. Kind
 * 0 requests the page after the held one and hands it to kind 2. Kind 1 replaces the whole list
 * with a first page, and any other kind appends a further page. The list keeps the shape title
 * header, entries, then the footer item, whose status is Ready, NoMoreData or Error. Both applying
 * paths reset the fragment's initialized flag.
 */
package annotation.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.common.PagingDataVO;
import app.navigation2.ResultHelper;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import app.binding.FragmentAnnotationListBinding;
import drawables.ContextHelper;

import java.util.ArrayList;

import app.bottombar.BottomItem;

import dataitem.FooterDataItem;
import dataitem.LoadState;

import views.ViewUtils;

import density.DensityUtils;


import app.api.AnnotationService;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PagingResultTask implements Function0 {
    public final int kind;
    public final Annotation1stListFragment fragment;
    /**
     * This may be null in the applying kinds when a fetch failed. Kind 0 reads from it directly,
     * so it needs a page.
     */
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
                // The next index is pageIndex plus one at the same size. For example, page 1 of
                // size 30 leads to a request for page 2 of size 30. Sort and key are sent as null.
                PagingDataVO pagingDataVO2 = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(annotationService.fetchPage(pagingDataVO.getPageIndex() + 1, pagingDataVO.getPageSize(), null, null)), annotation1stListFragment.getActivity());
                ResultHelper.runIfAlive(annotation1stListFragment, new PagingResultTask(annotation1stListFragment, pagingDataVO2, 2));
                break;
            case 1:
                final FooterDataItem ft = annotation1stListFragment.bottomBean;
                ((FragmentAnnotationListBinding) annotation1stListFragment.binding).srl.setRefreshing(false);
                // The old rows are cleared before any state is chosen, so even the error and empty
                // states start from an empty list.
                annotation1stListFragment.items.clear();
                if (this.page == null) {
                    annotation1stListFragment.showErrorState();
                } else if (this.page.getList().isEmpty()) {
                    annotation1stListFragment.showEmptyStateWithRetry();
                } else {
                    annotation1stListFragment.showContentView();
                    annotation1stListFragment.items.add(annotation1stListFragment.titleHeader);
                    annotation1stListFragment.items.addAll(this.page.getList());
                    // The footer always goes last, and its status is Ready unless the page reports
                    // no more data.
                    annotation1stListFragment.items.add(ft);
                    ft.status = LoadState.Ready;
                    if (!this.page.getHasMore()) {
                        ft.status = LoadState.NoMoreData;
                    }
                    ViewUtils.scrollToTop(((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv);
                    // currentPage changes only when content loads, so kind 0 continues from the
                    // last page that actually loaded.
                    annotation1stListFragment.currentPage = this.page;
                }
                // Refresh stopping, initialized reset and loading dismissal run on all three
                // outcomes; the dismissal also needs an attached context.
                annotation1stListFragment.initialized = false;
                Context context = annotation1stListFragment.getContext();
                if (context != null) {
                    ContextHelper.dismissLoading(context);
                }
                return Unit.INSTANCE;
            default:
                final ArrayList<BottomItem> items = annotation1stListFragment.items;
                final FooterDataItem ft2 = annotation1stListFragment.bottomBean;
                // A failed append leaves the rows unchanged and refreshes only the footer, now
                // marked Error.
                if (this.page == null) {
                    ft2.status = LoadState.Error;
                    RecyclerView.Adapter i2 = ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.getAdapter();
                    if (i2 != null) {
                        DensityUtils.refreshFooter(i2);
                    }
                } else if (!items.isEmpty()) {
                    if (this.page.getList().isEmpty()) {
                        ft2.status = LoadState.NoMoreData;
                        RecyclerView.Adapter i3 = ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.getAdapter();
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
                            ft2.status = LoadState.NoMoreData;
                        } else {
                            ft2.status = LoadState.Ready;
                        }
                        RecyclerView.Adapter adapter = ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.getAdapter();
                        if (adapter != null) {
                            // Insertion starts at the footer's old position. For example, 32 rows
                            // (header, 30 entries, footer) put the footer at 31; 20 new entries
                            // are announced as inserted at 31, and the footer moves to 51.
                            oldSize--;
                            int itemCount = this.page.getList().size();
                            adapter.notifyItemRangeInserted(oldSize, itemCount);
                        }
                        RecyclerView.Adapter adapter1 = ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.getAdapter();
                        if (adapter1 != null) {
                            DensityUtils.refreshFooter(adapter1);
                        }
                        annotation1stListFragment.currentPage = this.page;
                    }
                }
                annotation1stListFragment.initialized = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
