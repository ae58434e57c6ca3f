/*
 * Lists one author's notes within a space module, using the author's name as the header title and
 * the author id as an extra filter on the space request. author must be assigned before the view
 * is created, because onViewCreated reads the title and every accessor here throws
 * UninitializedPropertyAccessException when it is null. Without moduleInfo both fetches return
 * null before any request is built, and both pass the sort, unread and type filters from
 * listOptions.
 */
package app.space2;

import app.network.ApiClient;
import app.navigation2.ResultHelper;

import com.norrenex.app.model.answer.SpaceAuthorVO;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.space.SpaceModuleInfoVO;

import app.api.SpaceApi;
import kotlin.jvm.internal.Intrinsics;

public class SpaceAuthorNoteListFragment extends BaseSpaceNoteListFragment {
    /**
     * Must be set by whoever creates the fragment, before onViewCreated or any page load.
     */
    public SpaceAuthorVO author;

    @Override
    public final String getTitleText() {
        SpaceAuthorVO spaceAuthorVO = this.author;
        if (spaceAuthorVO != null) {
            return spaceAuthorVO.getName();
        }
        Intrinsics.throwUninitializedPropertyAccessException("author");
        throw null;
    }

    @Override
    public final PagingDataVO loadPage(int pageIndex, int pageSize) {
        PagingDataVO pagingDataVO;
        SpaceModuleInfoVO spaceModuleInfoVO = this.moduleInfo;
        // A missing module yields a null page without touching the network.
        if (spaceModuleInfoVO == null) {
            return null;
        }
        // A new SpaceApi proxy is created on every call.
        SpaceApi spaceApi = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);
        String id = spaceModuleInfoVO.getId();
        SpaceAuthorVO spaceAuthorVO = this.author;
        if (spaceAuthorVO != null) {
            // Arguments in order: module id, author id, page index, page size, sort field, sort
            // direction, unread-only flag and the selected type ids joined into one string; the
            // response goes through the same parse-and-deliver path as the other lists.
            pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(spaceApi.listAuthorNotes(id, spaceAuthorVO.getId(), pageIndex, pageSize, this.listOptions.getSortBy(), this.listOptions.getSort(), this.listOptions.getFilterUnread(), this.listOptions.filterTypeIdsToString())), getActivity());
            return pagingDataVO;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("author");
            throw null;
        }
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        PagingDataVO pagingDataVO;
        SpaceModuleInfoVO spaceModuleInfoVO = this.moduleInfo;
        if (spaceModuleInfoVO == null) {
            return null;
        }
        SpaceApi spaceApi = (SpaceApi) ApiClient.retrofit.create(SpaceApi.class);
        String id = spaceModuleInfoVO.getId();
        SpaceAuthorVO spaceAuthorVO = this.author;
        if (spaceAuthorVO != null) {
            // The current page is always page 1 with 10 items, using the same filters as loadPage.
            pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(spaceApi.listAuthorNotes(id, spaceAuthorVO.getId(), 1, 10, this.listOptions.getSortBy(), this.listOptions.getSort(), this.listOptions.getFilterUnread(), this.listOptions.filterTypeIdsToString())), getActivity());
            return pagingDataVO;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("author");
            throw null;
        }
    }
}
