/*
 * Declares one Retrofit GET that loads the reading tab's data, wrapped in a BaseResponse.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.ReadTabData;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The reading tab.
 */
public interface ReadTabApi {
    @GET("/api/read/tab")
    Call<BaseResponse<ReadTabData>> getReadTab();
}
