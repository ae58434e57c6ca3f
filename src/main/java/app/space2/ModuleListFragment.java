/*
 * Fetches paged lists of module entries from the space API, using the inherited moduleInfo id and
 * the inherited listOptions sort and filter settings. getCurrentPage requests the first page and
 * loadPage requests any page. Both return null until moduleInfo is set; otherwise they hand the
 * parsed response to ResultHelper.deliverToActivity along with the host activity.
 */
package app.space2;

import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;

import app.network.ApiClient;
import app.navigation2.ResultHelper;
import app.api.SpaceApi;

public class ModuleListFragment extends BaseSpaceNoteListFragment {
    @Override
    public final PagingDataVO getCurrentPage() {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return null;
        }
        SpaceApi api = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);
        String id = moduleInfo.getId();
        // The first page is always requested as page 1 with 10 items, whatever size loadPage is
        // later called with.
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(api.getModuleList(id, 1, 10, listOptions.getSortBy(), listOptions.getSort(), listOptions.getFilterUnread(), listOptions.filterTypeIdsToString())), getActivity());
    }


    @Override
    public final PagingDataVO loadPage(int page, int n) {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return null;
        }
        SpaceApi api = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);
        String id = moduleInfo.getId();
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(api.getModuleList(id, page, n, listOptions.getSortBy(), listOptions.getSort(), listOptions.getFilterUnread(), listOptions.filterTypeIdsToString())), getActivity());
    }

}
