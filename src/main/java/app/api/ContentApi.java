package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.IdListReqBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Actions on saved items of the card lists (each body carries the item ids), and deleting a tag
 * row.
 */
public interface ContentApi {
    @POST("/api/content/archive")
    Call<BaseResponse<Boolean>> archive(@Body IdListReqBody body);

    @POST("/api/content/unarchive")
    Call<BaseResponse<Boolean>> unarchive(@Body IdListReqBody body);

    @POST("/api/content/delete")
    Call<BaseResponse<Boolean>> delete(@Body IdListReqBody body);

    /**
     * Deletes the tag of a tag row.
     */
    @POST("/api/tag/delete")
    Call<BaseResponse<Boolean>> deleteItem(@Query("tagId") String tagId);
}
