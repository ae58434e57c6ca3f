package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.IdListReqBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The batch bar of the card lists. Each call takes the selected ids.
 */
public interface ContentBatchService {
    /**
     * Archives the items.
     */
    @POST("/api/content/archive")
    Call<BaseResponse<Boolean>> batchAdd(@Body IdListReqBody body);

    /**
     * Deletes the items.
     */
    @POST("/api/content/delete")
    Call<BaseResponse<Boolean>> batchRemove(@Body IdListReqBody body);

    /**
     * Takes the items out of the archive.
     */
    @POST("/api/content/unarchive")
    Call<BaseResponse<Boolean>> batchDelete(@Body IdListReqBody body);
}
