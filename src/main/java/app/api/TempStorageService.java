/*
 * Declares one Retrofit GET that pages the temp storage list, with sort and filter choices sent as
 * query parameters.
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
 * The temp storage list.
 */
public interface TempStorageService {
    /**
     * Besides type ids, this list also filters by tag ids. A null filterTypeIds or filterTagIds is
     * dropped from the query, as is a null sortBy or sort.
     */
    @GET("/api/temp-storage/list")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> fetchPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterUnread") boolean filterUnread, @Query("filterTypeIds") String filterTypeIds, @Query("filterTagIds") String filterTagIds);
}
