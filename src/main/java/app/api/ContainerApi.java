package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.edit.MoveToContainerParamBean;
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
 * Folders ("containers"): the lists, a container's detail and contents, and moving items into one.
 */
public interface ContainerApi extends ContainerService {
    /**
     * The fixed containers (暂存箱, 想法, ...), listed above the root containers.
     */
    @GET("/api/container/list")
    Call<BaseResponse<ArrayList<ListContainerVOV2>>> listContainers();

    /**
     * The same request under the name the edit-content screen uses.
     */
    default Call<BaseResponse<ArrayList<ListContainerVOV2>>> fetchContainers() {
        return listContainers();
    }

    /**
     * Root containers with their children; callers that want all ask for page 1 with size 100000.
     */
    @GET("/api/container/root/list")
    Call<BaseResponse<PagingDataVO<ListContainerVOV2>>> listRootContainers(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The same request with the service passed first, as its callers write it.
     */
    static Call<BaseResponse<PagingDataVO<ListContainerVOV2>>> listRootContainers(ContainerApi api, int pageIndex, int pageSize) {
        return api.listRootContainers(pageIndex, pageSize);
    }

    /**
     * The same request with the service passed first, as its callers write it.
     */
    static Call<BaseResponse<PagingDataVO<ListContainerVOV2>>> fetchPage(ContainerApi api, int pageIndex, int pageSize) {
        return api.listRootContainers(pageIndex, pageSize);
    }

    /**
     * The same request with the service passed first, as its callers write it.
     */
    static Call<BaseResponse<PagingDataVO<ListContainerVOV2>>> requestPage(ContainerApi api, int pageIndex, int pageSize) {
        return api.listRootContainers(pageIndex, pageSize);
    }

    /**
     * The same request under the name the container list uses.
     */
    default Call<BaseResponse<PagingDataVO<ListContainerVOV2>>> getContainerList(int pageIndex, int pageSize) {
        return listRootContainers(pageIndex, pageSize);
    }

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
     * The same request with the service passed first, as its callers write it.
     */
    static Call<BaseResponse<PagingDataVO<ContainerInfoVO>>> getSubContainers(ContainerApi api, String containerId, int pageIndex, int pageSize) {
        return api.getSubContainers(containerId, pageIndex, pageSize);
    }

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

    @POST("/api/container/move")
    Call<BaseResponse<Boolean>> moveToContainer(@Body MoveToContainerParamBean body);
}
