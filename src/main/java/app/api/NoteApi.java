package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.data.BrowseItemVO;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.data.NoteRecordBean;
import com.norrenex.app.home.data.NoteReqItem;
import com.norrenex.app.home.data.edit.CreateNoteForAnotherReq;
import com.norrenex.app.home.data.edit.CreateNoteReq;
import com.norrenex.app.home.data.edit.EditNoteReq;
import com.norrenex.app.model.annotation.AnnotationExportParamBean;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;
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
 * Notes: create, edit, info, reading records, annotations, export and delete.
 */
public interface NoteApi {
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
     * The reader's note detail.
     */
    @GET("/api/note/detail")
    Call<BaseResponse<NoteDetailInfo>> fetchNoteInfo(@Query("noteId") String noteId);

    /**
     * How many reading records a note has, shown in the note info dialog.
     */
    @GET("/api/note/record/count")
    Call<BaseResponse<Integer>> getRecordCount(@Query("noteId") String noteId);

    @GET("/api/note/record")
    Call<BaseResponse<NoteRecordBean>> getNoteRecord(@Query("noteId") String noteId);

    /**
     * Items for the home-screen widget.
     */
    @GET("/api/note/browse/list")
    Call<BaseResponse<ArrayList<BrowseItemVO>>> listBrowseItems();

    @POST("/api/note/info/update")
    Call<BaseResponse<Boolean>> updateNoteInfo(@Body UpdateNoteInfoParamDTO body);

    @POST("/api/note/read/progress/clear")
    Call<BaseResponse<Boolean>> clearReadProgress(@Body NoteReqItem body);

    /**
     * Saves shared content into a container; returns the ids of the saved notes.
     */
    @POST("/api/note/save")
    Call<BaseResponse<ArrayList<String>>> saveShare(@Body SaveShareParamDTOV2 body);

    @POST("/api/note/create")
    Call<BaseResponse<ContainerItemVO>> createNote(@Body CreateNoteReq body);

    /**
     * Adds content to another note.
     */
    @POST("/api/note/create/for-another")
    Call<BaseResponse<ContainerItemVO>> createForAnother(@Body CreateNoteForAnotherReq body);

    @POST("/api/note/edit")
    Call<BaseResponse<ContainerItemVO>> edit(@Body EditNoteReq body);

    @POST("/api/content/archive")
    Call<BaseResponse<Boolean>> archive(@Body IdListReqBody body);

    @POST("/api/content/unarchive")
    Call<BaseResponse<Boolean>> unarchive(@Body IdListReqBody body);

    @POST("/api/note/delete")
    Call<BaseResponse<Boolean>> deleteNotes(@Body IdListReqBody body);

    /**
     * The exported file itself, not a BaseResponse.
     */
    @POST("/api/note/export")
    Call<ResponseBody> exportNotes(@Body NoteExportParamBean body);

    /**
     * Annotations, grouped by note.
     */
    @GET("/api/annotation/list")
    Call<BaseResponse<PagingDataVO<AnnotationListItemBean>>> fetchPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("sort") String sort, @Query("sortBy") String sortBy);

    /**
     * The annotations of one note.
     */
    @GET("/api/annotation/preview")
    Call<BaseResponse<NoteAnnotationPreviewBean>> getAnnotationPreview(@Query("noteId") String noteId, @Query("sort") String sort, @Query("sortBy") String sortBy);

    @POST("/api/annotation/delete")
    Call<BaseResponse<Boolean>> deleteByIds(@Body IdListReqBody body);

    /**
     * The exported file itself, not a BaseResponse.
     */
    @POST("/api/annotation/export")
    Call<ResponseBody> exportAnnotations(@Body AnnotationExportParamBean body);
}
