/*
 * Retrofit calls for a single note's annotations; each method returns a Call that runs only when
 * the caller executes or enqueues it.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.model.annotation.AnnotationExportParamBean;
import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Annotations of one note: preview, export, delete.
 */
public interface AnnotationApi {
    /**
     * sort and sortBy are sent as given; Retrofit leaves a null value out of the URL.
     */
    @GET("/api/annotation/preview")
    Call<BaseResponse<NoteAnnotationPreviewBean>> getAnnotationPreview(@Query("noteId") String noteId, @Query("sort") String sort, @Query("sortBy") String sortBy);

    /**
     * The exported file itself, not a BaseResponse.
     */
    @POST("/api/annotation/export")
    Call<ResponseBody> exportAnnotations(@Body AnnotationExportParamBean body);

    /**
     * Same path, body and result as NoteRepository.deleteNotes, so in NoteApi, which extends both,
     * the two are one method.
     */
    @POST("/api/note/delete")
    Call<BaseResponse<Boolean>> deleteNotes(@Body IdListReqBody body);
}
