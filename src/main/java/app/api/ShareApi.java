package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.SaveShareReqBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Saving a link shared into the app.
 */
public interface ShareApi {
    /**
     * Returns the ids of the saved notes.
     */
    @POST("/api/share/save")
    Call<BaseResponse<ArrayList<String>>> saveShare(@Body SaveShareReqBody body);
}
