/*
 * Retrofit endpoint that fetches one page of read-history container items, wrapped in a base
 * response, for a given page index and size.
 */
package app.history;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReadHistoryApi {
    @GET("/api/note/read/history")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> fetchHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
