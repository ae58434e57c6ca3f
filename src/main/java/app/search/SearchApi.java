/*
 * Declares the two Retrofit POST endpoints the search screen uses; each sends a SearchParamDTO as
 * the request body and returns a Call.
 */
package app.search;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO2;
import com.norrenex.app.ui.search.AggregateSearchResultVO;
import com.norrenex.app.ui.search.SearchParamDTO;
import com.norrenex.app.ui.search.SearchResultItemVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {

    @POST("/api/search")
    Call<BaseResponse<PagingDataVO2<SearchResultItemVO>>> search(@Body SearchParamDTO param);

    /**
     * Same request body as search, but the response holds an AggregateSearchResultVO instead of a
     * page.
     */
    @POST("/api/search/aggregate")
    Call<BaseResponse<AggregateSearchResultVO>> aggregateSearch(@Body SearchParamDTO param);
}
