package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.review.ReviewVO;
import com.norrenex.app.model.review.TimeRange;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Review cards.
 */
public interface ReviewApi {
    /**
     * Cards to review; noteTypes null means every type.
     */
    @GET("/api/review/list")
    Call<BaseResponse<ReviewVO>> getReviews(@Query("timeRange") TimeRange timeRange, @Query("count") int count, @Query("noteTypes") String noteTypes);
}
