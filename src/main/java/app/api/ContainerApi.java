package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.edit.CheckContainerNameResultBean;
import com.norrenex.app.model.container.edit.ContainerCreateBean;
import com.norrenex.app.model.container.edit.ContainerEditBean;
import com.norrenex.app.model.container.edit.MoveToContainerParamBean;
import com.norrenex.app.model.container.list.ContainerPinBean;
import com.norrenex.app.model.container.list.ContainerSortBean;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.list_option.sort.FilterOperate;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.tag.ListTagVO;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Folders ("containers"): lists, detail, contents, create, edit, sort, pin, move and delete.
 */
public interface ContainerApi {
    /**
     * The fixed containers (暂存箱, 想法, ...), listed above the root containers.
     */
    @GET("/api/container/list")
    Call<BaseResponse<ArrayList<ListContainerVOV2>>> listContainers();

    /**
     * Root containers with their children; callers that want all ask for page 1 with size 100000.
     */
    @GET("/api/container/root/list")
    Call<BaseResponse<PagingDataVO<ListContainerVOV2>>> listRootContainers(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/api/container/detail")
    Call<BaseResponse<ContainerDetailVO>> getDetail(@Query("containerId") String containerId, @Query("includeArticle") boolean includeArticle, @Query("includeUserInfo") boolean includeUserInfo);

    /**
     * Contents of a container.
     */
    @GET("/api/container/items")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getItems(@Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("filterTagIds") String filterTagIds, @Query("filterTypeIds") String filterTypeIds, @Query("filterUnread") boolean filterUnread, @Query("sort") Sort sort, @Query("sortBy") SortBy sortBy);

    /**
     * Containers inside a container.
     */
    @GET("/api/container/sub/list")
    Call<BaseResponse<PagingDataVO<ContainerInfoVO>>> getSubContainers(@Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Tags used in a container.
     */
    @GET("/api/container/tags")
    Call<BaseResponse<PagingDataVO<ListTagVO>>> getTags(@Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The subset screen: containers inside a container, filtered and sorted.
     */
    @GET("/api/container/subset/list")
    Call<BaseResponse<PagingDataVO<ContainerInfoVO>>> fetchPage(@Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("filterOperate") FilterOperate filterOperate, @Query("filterProperty") String filterProperty, @Query("filterValue") String filterValue, @Query("sort") Sort sort, @Query("sortBy") SortBy sortBy);

    /**
     * Contents that carry a tag, within the tag's container.
     */
    @GET("/api/container/tag/contents")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> fetchPage(@Query("tagId") String tagId, @Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds);

    /**
     * One item again, to refresh it while the server is still processing it.
     */
    @GET("/api/container/item")
    Call<BaseResponse<ContainerItemVO>> getContainerItem(@Query("id") String id);

    @POST("/api/container/move")
    Call<BaseResponse<Boolean>> moveToContainer(@Body MoveToContainerParamBean body);

    /**
     * Returns the new container's id.
     */
    @POST("/api/container/create")
    Call<BaseResponse<String>> createContainer(@Body ContainerCreateBean body);

    @POST("/api/container/edit")
    Call<BaseResponse<Boolean>> editContainer(@Body ContainerEditBean body);

    /**
     * Whether the name is taken; containerId (null when creating) keeps a container's own name from
     * counting.
     */
    @GET("/api/container/name/check")
    Call<BaseResponse<CheckContainerNameResultBean>> checkContainerName(@Query("name") String name, @Query("containerId") String containerId);

    @POST("/api/container/sort")
    Call<BaseResponse<Boolean>> sortContainer(@Body ContainerSortBean body);

    @POST("/api/container/pin")
    Call<BaseResponse<Boolean>> pinContainer(@Body ContainerPinBean body);

    @POST("/api/container/delete")
    Call<BaseResponse<Boolean>> deleteContainer(@Query("containerId") String containerId);
}
