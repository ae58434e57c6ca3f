package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.integration.IntegrationBean;
import com.norrenex.app.model.integration.IntegrationFlomoParamBean;
import com.norrenex.app.model.integration.IntegrationPlatformParamBean;
import com.norrenex.app.model.integration.ObsidianLoginParamBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Sync integrations: Notion, Flomo, Obsidian and Siyuan. Each bind is followed by an init call that
 * starts the first sync.
 */
public interface NotionApi {
    /**
     * The integrations and their state.
     */
    @GET("/api/integration/list")
    Call<BaseResponse<IntegrationBean>> fetch();

    /**
     * Runs a failed sync again.
     */
    @POST("/api/integration/retry")
    Call<BaseResponse<Boolean>> retry(@Body IntegrationPlatformParamBean body);

    /**
     * Called once Notion is authorised.
     */
    @POST("/api/integration/notion/init")
    Call<BaseResponse<Boolean>> checkConnection();

    @POST("/api/integration/notion/unbind")
    Call<BaseResponse<Boolean>> unbindNotion();

    @POST("/api/integration/flomo/bind")
    Call<BaseResponse<Boolean>> bindFlomo(@Body IntegrationFlomoParamBean body);

    @POST("/api/integration/flomo/init")
    Call<BaseResponse<Boolean>> syncFlomo();

    @POST("/api/integration/flomo/unbind")
    Call<BaseResponse<Boolean>> unbindFlomo();

    @POST("/api/integration/obsidian/bind")
    Call<BaseResponse<Boolean>> loginObsidian(@Body ObsidianLoginParamBean body);

    @POST("/api/integration/obsidian/init")
    Call<BaseResponse<Boolean>> getObsidianStatus();

    @POST("/api/integration/obsidian/unbind")
    Call<BaseResponse<Boolean>> unbindObsidian();

    /**
     * Binds Siyuan; it takes its token in the same bean as Obsidian.
     */
    @POST("/api/integration/siyuan/bind")
    Call<BaseResponse<Boolean>> login(@Body ObsidianLoginParamBean body);

    @POST("/api/integration/siyuan/init")
    Call<BaseResponse<Boolean>> checkBinding();

    @POST("/api/integration/siyuan/unbind")
    Call<BaseResponse<Boolean>> unbindSiyuan();
}
