package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.BrowseItemVO;
import com.norrenex.app.home.data.edit.CreateNoteForAnotherReq;
import com.norrenex.app.home.data.edit.CreateNoteReq;
import com.norrenex.app.home.data.edit.EditNoteReq;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.common.content.NoteExportParamBean;
import com.norrenex.app.model.common.content.SaveShareParamDTOV2;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.note.NoteInfoVO;
import com.norrenex.app.model.note.UpdateNoteInfoParamDTO;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Notes: the list, create, edit, info, save a share, export. It also answers the calls that the
 * reader, the annotation lists and the review cards make under their own names, so one service
 * serves them all.
 */
public interface NoteApi extends NoteService, AnnotationApi, AnnotationService, NoteRepository, ShareApi {
    /**
     * The note list screen.
     */
    @GET("/api/note/list")
    Call<BaseResponse<PagingDataVO<ContainerItemVO>>> getNotes(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sortBy") SortBy sortBy, @Query("sort") Sort sort, @Query("filterTag") String filterTag, @Query("filterTypeIds") String filterTypeIds);

    /**
     * Title, description and container of a note, for the edit dialog.
     */
    @GET("/api/note/info")
    Call<BaseResponse<NoteInfoVO>> getNoteInfo(@Query("noteId") String noteId);

    /**
     * Items for the home-screen widget.
     */
    @GET("/api/note/browse/list")
    Call<BaseResponse<ArrayList<BrowseItemVO>>> listBrowseItems();

    @POST("/api/note/info/update")
    Call<BaseResponse<Boolean>> updateNoteInfo(@Body UpdateNoteInfoParamDTO body);

    /**
     * Saves shared content into a container; returns the ids of the saved notes.
     */
    @POST("/api/note/save")
    Call<BaseResponse<ArrayList<String>>> saveShare(@Body SaveShareParamDTOV2 body);

    @POST("/api/note/create")
    Call<BaseResponse<ContainerItemVO>> createNote(@Body CreateNoteReq body);

    /**
     * The same request under the name the idea editor uses.
     */
    default Call<BaseResponse<ContainerItemVO>> create(CreateNoteReq body) {
        return createNote(body);
    }

    /**
     * Adds content to another note.
     */
    @POST("/api/note/create/for-another")
    Call<BaseResponse<ContainerItemVO>> createForAnother(@Body CreateNoteForAnotherReq body);

    @POST("/api/note/edit")
    Call<BaseResponse<ContainerItemVO>> edit(@Body EditNoteReq body);

    /**
     * The exported file itself, not a BaseResponse.
     */
    @POST("/api/note/export")
    Call<ResponseBody> exportNotes(@Body NoteExportParamBean body);

    /**
     * The same request under the name the reader uses.
     */
    default Call<ResponseBody> exportNote(NoteExportParamBean body) {
        return exportNotes(body);
    }
}
