/*
 * Declares one Retrofit GET that pages through the contents under another user's tag, sending the
 * tag, container, paging, sort and filter choices as query parameters.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Contents under another user's tag.
 */
public interface ReadingApi {
    /**
     * Retrofit turns each argument into a query parameter of the same name, and a null tagId,
     * containerId, sortBy, sort or filterTypeIds is left out of the URL.
     */
    @GET("/api/tag/others/contents")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> fetchPage(@Query("tagId") String tagId, @Query("containerId") String containerId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds);
}
