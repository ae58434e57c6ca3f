package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.answer.SpaceAuthorVO;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.list_option.sort.FilterOperate;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.space.SpaceInfoVO;
import com.norrenex.app.model.space.SpaceVO;
import com.norrenex.app.model.tag.ListTagVO;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Spaces of the home screen and the lists of their modules. Module lists are paged from pageIndex
 * 1.
 */
public interface SpaceApi {
    /**
     * The user's spaces, shown as home tabs after the reading and thinking tabs.
     */
    @GET("/api/space/list")
    Call<BaseResponse<ArrayList<SpaceInfoVO>>> getSpaceList();

    /**
     * One space with its modules.
     */
    @GET("/api/space/detail")
    Call<BaseResponse<SpaceVO>> getSpace(@Query("spaceId") String spaceId);

    /**
     * Notes of a module. This one takes sortBy before sort, the reverse of the container and tag
     * lists.
     */
    @GET("/api/space/module/notes")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getModuleList(@Query("moduleId") String moduleId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds);

    /**
     * Notes of a module that carry one tag.
     */
    @GET("/api/space/module/tag/notes")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getTagModuleList(@Query("moduleId") String moduleId, @Query("tagId") String tagId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds);

    /**
     * Notes of one author within a module.
     */
    @GET("/api/space/module/author/notes")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> listAuthorNotes(@Query("moduleId") String moduleId, @Query("authorId") String authorId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds);

    /**
     * Containers of a module.
     */
    @GET("/api/space/module/containers")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getContainerList(@Query("moduleId") String moduleId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("filterOperate") FilterOperate filterOperate, @Query("filterProperty") String filterProperty, @Query("filterValue") String filterValue, @Query("sort") Sort sort, @Query("sortBy") SortBy sortBy);

    /**
     * Tags of a module.
     */
    @GET("/api/space/module/tags")
    Call<BaseResponse<PagingDataVO<ListTagVO>>> getTagList(@Query("moduleId") String moduleId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("filterOperate") FilterOperate filterOperate, @Query("filterProperty") String filterProperty, @Query("filterValue") String filterValue, @Query("sort") Sort sort, @Query("sortBy") SortBy sortBy);

    /**
     * Authors of a pathfinder module.
     */
    @GET("/api/space/module/authors")
    Call<BaseResponse<PagingDataVO<SpaceAuthorVO>>> fetchModulePage(@Query("moduleId") String moduleId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The same request in the form the pathfinder page calls it.
     */
    static Call<BaseResponse<PagingDataVO<SpaceAuthorVO>>> fetchModulePage(SpaceApi api, String moduleId, int pageIndex, int pageSize) {
        return api.fetchModulePage(moduleId, pageIndex, pageSize);
    }
}
