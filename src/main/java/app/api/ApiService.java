package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.sub.SubSourceBean;
import com.norrenex.app.model.sub.SubSourceUpdateParamBean;
import com.norrenex.app.model.user.UserVOV2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Collecting through WeChat and the subscription sources.
 */
public interface ApiService {
    /**
     * The user, to see whether the WeChat contact is bound.
     */
    @GET("/api/user/info")
    Call<BaseResponse<UserVOV2>> fetchUser();

    /**
     * The same request under the name the polling step uses.
     */
    default Call<BaseResponse<UserVOV2>> load() {
        return fetchUser();
    }

    @GET("/api/sub/source")
    Call<BaseResponse<SubSourceBean>> fetchSource(@Query("title") String title);

    /**
     * Turns the source with the body's sender address on or off.
     */
    @POST("/api/sub/source/update")
    Call<BaseResponse<Boolean>> updateSubSource(@Body SubSourceUpdateParamBean body);
}
