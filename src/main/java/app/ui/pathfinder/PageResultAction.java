/*
 * Applies the results of paged loads to the pathfinder list, choosing the step by mode. Mode 0
 * fetches the page after the one held in pagingData and chains to mode 2. Mode 1 replaces the list
 * with a first page, and any other mode appends a further page. The fragment's data is kept as
 * header item, page entries, then footer item. The footer's status tells its row whether more can
 * load, no more data is left, or the load failed. Modes 1 and 2 clear the fragment's initialized
 * flag on every path.
 */
package app.ui.pathfinder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.api.SpaceApi;
import app.binding.FragmentPathfinderBinding;
import density.DensityUtils;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import dataitem.FooterDataItem;
import dataitem.LoadState;
import views.ViewUtils;

import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PageResultAction implements Function0 {
    public final int mode;
    public final PathfinderListFragment fragment;
    public final PagingDataVO pagingData;

    public PageResultAction(PathfinderListFragment fragment, PagingDataVO pagingData, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.pagingData = pagingData;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PagingDataVO pagingData = this.pagingData;

                // The next page keeps the current page size. For example, pageIndex 2 with
                // pageSize 70 requests page 3 of 70. pagingData must be non-null in this mode.
                int page = pagingData.getPageIndex() + 1;
                int size = pagingData.getPageSize();

                PathfinderListFragment frag = this.fragment;
                SpaceModuleInfoVO moduleInfoVO = frag.moduleInfo;

                // Stays null without module info, and mode 2 then marks the footer as an error.
                Object result = null;
                if (moduleInfoVO != null) {
                    SpaceApi api = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);

                    result = ResultHelper.deliverToActivity(ResultHelper.parseResponse(SpaceApi.fetchModulePage(api, moduleInfoVO.getId(), page, size)), frag.getActivity());
                }

                ResultHelper.runIfAlive(frag, new PageResultAction(frag, (PagingDataVO) result, 2));
                break;
            }
            case 1: {
                PathfinderListFragment frag = this.fragment;
                FooterDataItem bottomBean = frag.bottomBean;
                ArrayList data = frag.data;

                PagingDataVO pagingData = this.pagingData;
                // A null page means the request gave no result. The existing list is left
                // untouched and the error state is shown.
                if (pagingData == null) {
                    frag.showErrorState();
                } else {
                    // The list is cleared only once a page has arrived, so an empty page leaves an
                    // empty list behind the empty-state view.
                    data.clear();
                    if (pagingData.getList().isEmpty()) {
                        frag.showEmptyStateWithRetry();
                    } else {
                        frag.showContentView();

                        // Puts the header first and the footer last. Append mode relies on the
                        // footer being the last item when it removes it.
                        data.add(frag.headerBean);
                        data.addAll(pagingData.getList());
                        data.add(bottomBean);

                        // The footer starts at Ready and drops to NoMoreData when the page reports
                        // no further pages.
                        bottomBean.status = LoadState.Ready;
                        if (!pagingData.getHasMore()) {
                            bottomBean.status = LoadState.NoMoreData;
                        }

                        ViewBinding viewBinding = frag.binding;
                        Intrinsics.checkNotNull(viewBinding);

                        RecyclerView rv = ((FragmentPathfinderBinding) viewBinding).rv;
                        Intrinsics.checkNotNullExpressionValue(rv, "rv");
                        // A full adapter refresh, since the whole list was replaced.
                        ViewUtils.refreshAdapter(rv);
                        // Kept so that a later mode 0 can compute the next page index and size
                        // from it.
                        frag.currentPage = pagingData;
                    }
                }

                frag.initialized = false;
                break;
            }
            default: {
                PathfinderListFragment frag = this.fragment;

                ArrayList data = frag.data;
                FooterDataItem bottomBean = frag.bottomBean;

                PagingDataVO pagingData = this.pagingData;
                // On failure only the footer changes, to Error, and the adapter is notified so the
                // footer row can show it.
                if (pagingData == null) {
                    bottomBean.status = LoadState.Error;
                    ViewBinding viewBinding = frag.binding;
                    Intrinsics.checkNotNull(viewBinding);

                    RecyclerView.Adapter adapter = ((FragmentPathfinderBinding) viewBinding).rv.getAdapter();
                    if (adapter != null) {
                        DensityUtils.notifyChanged(adapter);
                    }
                } else if (!data.isEmpty()) {
                    // Size taken before any change, counting header and footer. It gives the
                    // insert position below.
                    int size = data.size();

                    // An empty page means the end was reached, so only the footer status changes.
                    if (pagingData.getList().isEmpty()) {
                        bottomBean.status = LoadState.NoMoreData;
                        ViewBinding viewBinding = frag.binding;
                        Intrinsics.checkNotNull(viewBinding);

                        RecyclerView.Adapter adapter = ((FragmentPathfinderBinding) viewBinding).rv.getAdapter();
                        if (adapter != null) {
                            DensityUtils.notifyChanged(adapter);
                        }
                    } else {
                        // drop the footer, append the new page, then put the footer back
                        CollectionsKt.removeLast(data);
                        // The new entries land where the footer was, and the footer is then added
                        // after them.
                        data.addAll(pagingData.getList());
                        data.add(bottomBean);

                        if (!pagingData.getHasMore()) {
                            bottomBean.status = LoadState.NoMoreData;
                        } else {
                            bottomBean.status = LoadState.Ready;
                        }

                        ViewBinding viewBinding4 = frag.binding;

                        Intrinsics.checkNotNull(viewBinding4);
                        RecyclerView.Adapter adapter2 = ((FragmentPathfinderBinding) viewBinding4).rv.getAdapter();
                        if (adapter2 != null) {
                            // The insert starts at the old footer index. With a header, 10 entries
                            // and a footer, size is 12, so new entries start at index 11, where
                            // the footer used to sit.
                            adapter2.notifyItemRangeInserted(size - 1, pagingData.getList().size());
                        }

                        ViewBinding viewBinding3 = frag.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        RecyclerView.Adapter adapter3 = ((FragmentPathfinderBinding) viewBinding3).rv.getAdapter();
                        if (adapter3 != null) {
                            // After the insert, the same adapter also gets the notifyChanged call
                            // that the other branches use after the footer status changes.
                            DensityUtils.notifyChanged(adapter3);
                        }

                        // Stored as the latest page so the next mode 0 step continues from it.
                        frag.currentPage = pagingData;
                    }
                }

                // Cleared whether the append succeeded, failed or was skipped.
                frag.initialized = false;
            }
        }

        return Unit.INSTANCE;
    }
}
