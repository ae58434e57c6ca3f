package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.user.AppWxLoginParamDTO;
import com.norrenex.app.model.user.BindResponse;
import com.norrenex.app.model.user.ChangeBindBody;
import com.norrenex.app.model.user.PhoneLoginBody;
import com.norrenex.app.model.user.PushReviewSwitchParamDTO;
import com.norrenex.app.model.user.PushSwitchParamDTO;
import com.norrenex.app.model.user.UserLoginStateVOV2;
import com.norrenex.app.model.user.UserSettingsVO;
import com.norrenex.app.model.user.UserVOV2;
import com.norrenex.app.model.user.WxBindBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Sign-in, phone and WeChat binding, the account and its settings.
 */
public interface LoginApi {
    /**
     * Sends a sign-in code to the phone in the body.
     */
    @POST("/api/user/login/code")
    Call<BaseResponse<Boolean>> sendLoginCode(@Body PhoneLoginBody body);

    /**
     * Sends a binding code to the phone in the body.
     */
    @POST("/api/user/bind/code")
    Call<BaseResponse<Boolean>> sendBindCode(@Body PhoneLoginBody body);

    /**
     * Sends a code to the phone already bound, before changing it.
     */
    @POST("/api/user/phone/code")
    Call<BaseResponse<Boolean>> requestCode();

    /**
     * The same request under the name the phone input screen uses.
     */
    default Call<BaseResponse<Boolean>> fetchCode() {
        return requestCode();
    }

    @POST("/api/user/login/phone")
    Call<BaseResponse<UserLoginStateVOV2>> loginByPhone(@Body PhoneLoginBody body);

    @POST("/api/user/login/wx")
    Call<BaseResponse<UserLoginStateVOV2>> wxLogin(@Body AppWxLoginParamDTO body);

    /**
     * Binds the phone, or unbinds it when the body's flag is false.
     */
    @POST("/api/user/phone/bind")
    Call<BaseResponse<BindResponse>> bindPhone(@Body PhoneLoginBody body);

    @POST("/api/user/phone/change")
    Call<BaseResponse<Boolean>> changeBind(@Body ChangeBindBody body);

    @POST("/api/user/wx/bind")
    Call<BaseResponse<BindResponse>> bindWx(@Body WxBindBody body);

    @GET("/api/user/info")
    Call<BaseResponse<UserVOV2>> getUserInfo();

    @POST("/api/user/delete")
    Call<BaseResponse<Boolean>> deleteAccount();

    @GET("/api/user/settings")
    Call<BaseResponse<UserSettingsVO>> getSettings();

    @POST("/api/user/settings/review-push")
    Call<BaseResponse<Boolean>> updateReviewPush(@Body PushReviewSwitchParamDTO body);

    /**
     * The same request under the name the review-time picker uses.
     */
    default Call<BaseResponse<Boolean>> switchReviewPush(PushReviewSwitchParamDTO body) {
        return updateReviewPush(body);
    }

    @POST("/api/user/settings/collect-push")
    Call<BaseResponse<Boolean>> updateCollectPush(@Body PushSwitchParamDTO body);
}
