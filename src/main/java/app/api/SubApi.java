/*
 * Declares one Retrofit POST that sends a subscription code in a SubRequestBean and gets a
 * SubResultBean back.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.sub.SubRequestBean;
import com.norrenex.app.model.sub.SubResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Subscribing with a code.
 */
public interface SubApi {
    /**
     * The bean is serialized as the request body by the converter the Retrofit client uses.
     */
    @POST("/api/sub/code")
    Call<BaseResponse<SubResultBean>> submit(@Body SubRequestBean body);
}
