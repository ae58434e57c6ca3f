/*
 * Retrofit calls to read a note's reading record and to delete notes.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.NoteRecordBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Reading records of a note.
 */
public interface NoteRepository {
    /**
     * Takes one note id; a null id is left out of the query.
     */
    @GET("/api/note/record")
    Call<BaseResponse<NoteRecordBean>> getNoteRecord(@Query("noteId") String noteId);

    /**
     * Takes the ids of the notes to delete in one request body.
     */
    @POST("/api/note/delete")
    Call<BaseResponse<Boolean>> deleteNotes(@Body IdListReqBody body);
}
