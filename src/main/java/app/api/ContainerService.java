package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.container.edit.CheckContainerNameResultBean;
import com.norrenex.app.model.container.edit.ContainerCreateBean;
import com.norrenex.app.model.container.edit.ContainerEditBean;
import com.norrenex.app.model.container.list.ContainerPinBean;
import com.norrenex.app.model.container.list.ContainerSortBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Single containers and items: create, edit, sort, pin, delete, check a name, and the contents
 * under a tag.
 */
public interface ContainerService {
    /**
     * One item again, to refresh it while the server is still processing it.
     */
    @GET("/api/container/item")
    Call<BaseResponse<ContainerItemVO>> getContainerItem(@Query("id") String id);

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

    /**
     * Contents that carry a tag, within the tag's container.
     */
    @GET("/api/container/tag/contents")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> fetchPage(@Query("tagId") String tagId, @Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds);

    /**
     * The first page (page 1, size 10) of fetchPage.
     */
    static Call<BaseResponse<PagingDataVO<ContainerItemVO>>> createRequest(ContainerService api, String tagId, String containerId, SortBy sortBy, Sort sort, boolean filterUnread, String filterTypeIds) {
        return api.fetchPage(tagId, containerId, 1, 10, sortBy, sort, filterUnread, filterTypeIds);
    }
}
