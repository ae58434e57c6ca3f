package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.sub.SubListItemBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The subscription list's pages: the subscribed containers, each with its newest contents.
 */
public interface SubListService {
    @GET("/api/sub/list")
    Call<BaseResponse<PagingDataVO<SubListItemBean>>> getSubList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
