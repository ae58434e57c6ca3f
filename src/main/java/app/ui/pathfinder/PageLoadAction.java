/*
 * Runs one of two list-loading steps for a PathfinderListFragment, chosen by mode. Mode 0 asks the
 * fragment for its next page. Any other mode fetches the first page of the fragment's module and
 * hands the result to a PageResultAction in first-page mode 1.
 */
package app.ui.pathfinder;

import app.api.SpaceApi;
import app.navigation2.ResultHelper;
import app.network.ApiClient;

import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PageLoadAction implements Function0 {
    public final int mode;
    public final PathfinderListFragment fragment;

    public PageLoadAction(PathfinderListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.fragment.loadNextPage();
                break;
            default:
                PathfinderListFragment frag = this.fragment;
                SpaceModuleInfoVO moduleInfoVO = frag.moduleInfo;

                // Stays null when the fragment has no module info, which PageResultAction mode 1
                // handles by showing the error state.
                Object result = null;
                if (moduleInfoVO != null) {
                    SpaceApi api = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);

                    // Requests page 1 with a page size of 70. The value returned through
                    // ResultHelper is cast to PagingDataVO below.
                    result = ResultHelper.deliverToActivity(ResultHelper.parseResponse(SpaceApi.fetchModulePage(api, moduleInfoVO.getId(), 1, 70)), frag.getActivity());
                }

                ResultHelper.runIfAlive(frag, new PageResultAction(frag, (PagingDataVO) result, 1));
        }

        return Unit.INSTANCE;
    }
}
