/*
 * Retrofit calls for the park page's summaries and for fetching one card by id.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.park.HeatMapBean;
import com.norrenex.app.model.park.TodayItemBean;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The park page (today's counts, heat map, tags) and single cards.
 */
public interface CardApi {
    /**
     * Answers the card in the same ContainerItemVO shape that the container and archive lists use.
     */
    @GET("/api/card/info")
    Call<BaseResponse<ContainerItemVO>> getCardInfo(@Query("id") String id);

    /**
     * Takes no parameters; the answer depends on the signed-in user.
     */
    @GET("/api/card/today")
    Call<BaseResponse<TodayItemBean>> getTodayItem();

    @GET("/api/card/heat-map")
    Call<BaseResponse<ArrayList<HeatMapBean>>> getHeatMap();

    /**
     * Tags of one kind ("MINE").
     */
    @GET("/api/tag/type/list")
    Call<BaseResponse<ArrayList<CardTagVOV2>>> getListByType(@Query("type") String type);
}
