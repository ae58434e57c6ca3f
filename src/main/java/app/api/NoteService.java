package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.data.NoteReqItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The reader's calls on one note.
 */
public interface NoteService {
    @GET("/api/note/detail")
    Call<BaseResponse<NoteDetailInfo>> fetchNoteInfo(@Query("noteId") String noteId);

    /**
     * How many reading records the note has, shown in the note info dialog.
     */
    @GET("/api/note/record/count")
    Call<BaseResponse<Integer>> fetchNoteContent(@Query("noteId") String noteId);

    /**
     * Archives the notes.
     */
    @POST("/api/content/archive")
    Call<BaseResponse<Boolean>> fetchNotes(@Body IdListReqBody body);

    /**
     * Takes the notes out of the archive.
     */
    @POST("/api/content/unarchive")
    Call<BaseResponse<Boolean>> fetchArchived(@Body IdListReqBody body);

    @POST("/api/note/read/progress/clear")
    Call<BaseResponse<Boolean>> clearReadProgress(@Body NoteReqItem body);

    /**
     * Deletes the notes.
     */
    @POST("/api/note/delete")
    Call<BaseResponse<Boolean>> postIdList(@Body IdListReqBody body);
}
