/*
 * One Retrofit call asking for an upload token.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.cos.UploadTokenBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Upload credentials for the object store.
 */
public interface FileApi {
    /**
     * The suffix and file type are sent as query parameters; a null one is left out.
     */
    @GET("/api/file/upload/token")
    Call<BaseResponse<UploadTokenBean>> requestUploadToken(@Query("suffix") String suffix, @Query("fileType") String fileType);
}
