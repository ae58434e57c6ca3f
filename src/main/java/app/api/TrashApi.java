/*
 * Declares the Retrofit calls of the trash: a paged list, restoring or permanently deleting chosen
 * items, and emptying it all. fetchStatus has a body that only calls clear, so both names reach
 * the same endpoint.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.NotePairReqBody;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The trash.
 */
public interface TrashApi {
    /**
     * Takes only paging parameters, with no sort or filter.
     */
    @GET("/api/trash/list")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getTrashList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Restores the items named in the NotePairReqBody.
     */
    @POST("/api/trash/restore")
    Call<BaseResponse<Boolean>> restore(@Body NotePairReqBody body);

    /**
     * Deletes the items for good.
     */
    @POST("/api/trash/delete")
    Call<BaseResponse<Boolean>> delete(@Body NotePairReqBody body);

    /**
     * Empties the trash.
     */
    @POST("/api/trash/clear")
    Call<BaseResponse<Boolean>> clear();

    /**
     * The same request under the name the trash menu uses.
     */
    default Call<BaseResponse<Boolean>> fetchStatus() {
        // Each call returns a new Call that has not run yet, so the caller must still enqueue or
        // execute it.
        return clear();
    }
}
