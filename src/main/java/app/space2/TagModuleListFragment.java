/*
 * Lists the module entries that carry one tag within a space module, querying the space API by
 * module id and tag id with the inherited sort and filter settings. The opener sets the inherited
 * moduleInfo and the public tag field. The title shows the tag name after a hash sign, and both
 * page methods return null while moduleInfo is unset.
 */
package app.space2;

import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.tag.CardTagVOV2;

import app.network.ApiClient;
import app.navigation2.ResultHelper;
import app.api.SpaceApi;

public class TagModuleListFragment extends BaseSpaceNoteListFragment {
    public CardTagVOV2 tag;

    /**
     * A tag named work gives "# work". The tag must be set first, because it is read without a
     * null check.
     */
    @Override
    public final String getTitleText() {
        CardTagVOV2 tag = this.tag;
        return "# " + tag.getName();
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return null;
        }
        SpaceApi api = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);
        String id = moduleInfo.getId();
        CardTagVOV2 tag = this.tag;
        // The first page is page 1 with 10 items; loadPage sends its own page and pageSize
        // instead.
        String id2 = tag.getId();
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(api.getTagModuleList(id, id2, 1, 10, listOptions.getSortBy(), listOptions.getSort(), listOptions.getFilterUnread(), listOptions.filterTypeIdsToString())), getActivity());
    }

    @Override
    public final PagingDataVO loadPage(int page, int pageSize) {
        SpaceModuleInfoVO moduleInfo = this.moduleInfo;
        if (moduleInfo == null) {
            return null;
        }
        SpaceApi api = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);
        String id = moduleInfo.getId();
        CardTagVOV2 tag = this.tag;
        String id2 = tag.getId();
        return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(api.getTagModuleList(id, id2, page, pageSize, listOptions.getSortBy(), listOptions.getSort(), listOptions.getFilterUnread(), listOptions.filterTypeIdsToString())), getActivity());
    }

}
