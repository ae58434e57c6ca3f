/*
 * One paged Retrofit call for archived items.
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
 * The archive list.
 */
public interface ArchiveApi {
    /**
     * The filters are single strings and the flag is always sent; a null sort, sortBy or filter is
     * left out of the query.
     */
    @GET("/api/archive/list")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getArchiveList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds, @Query("filterTagIds") String filterTagIds);
}
