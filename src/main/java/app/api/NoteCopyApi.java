/*
 * One Retrofit call that copies a note.
 */
package app.api;

import com.norrenex.app.api.NoteCopyParamBean;
import com.norrenex.app.base.network.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Copying a note into another container.
 */
public interface NoteCopyApi {
    /**
     * The answer's Boolean reports the result of the copy.
     */
    @POST("/api/note/copy")
    Call<BaseResponse<Boolean>> copyNote(@Body NoteCopyParamBean body);
}
