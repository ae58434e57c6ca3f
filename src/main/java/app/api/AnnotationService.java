/*
 * Retrofit calls for the paged annotation list and for deleting annotations.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.common.PagingDataVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The list of annotations, grouped by note.
 */
public interface AnnotationService {
    /**
     * pageIndex and pageSize pick the page; a null sort or sortBy is left out of the URL.
     */
    @GET("/api/annotation/list")
    Call<BaseResponse<PagingDataVO<AnnotationListItemBean>>> fetchPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sort") String sort, @Query("sortBy") String sortBy);

    /**
     * Posts to the annotation delete path, not the note delete path that AnnotationApi uses.
     */
    @POST("/api/annotation/delete")
    Call<BaseResponse<Boolean>> deleteByIds(@Body IdListReqBody body);
}
