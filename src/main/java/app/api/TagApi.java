package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.api.body.CreateTagReqBody;
import com.norrenex.app.home.api.body.EditTagReqBody;
import com.norrenex.app.home.data.UpdateTagReqBody;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;
import com.norrenex.app.model.tag.TagPinParamBean;
import com.norrenex.app.model.tag.TagSortParamBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Tags: the tag list, a note's tags, create, edit, pin, sort and delete.
 */
public interface TagApi {
    /**
     * The tag list screen.
     */
    @GET("/api/tag/data")
    Call<BaseResponse<TagDataBean>> getTagData();

    /**
     * Every tag, for the tag picker.
     */
    @GET("/api/tag/all")
    Call<BaseResponse<ArrayList<CardTagVOV2>>> getTags();

    /**
     * Tags the picker recommends for a note.
     */
    @GET("/api/tag/note/recommend")
    Call<BaseResponse<ArrayList<CardTagVOV2>>> getNoteTags(@Query("noteId") String noteId);

    @POST("/api/tag/create")
    Call<BaseResponse<ListTagVO>> createTag(@Body CreateTagReqBody body);

    @POST("/api/tag/edit")
    Call<BaseResponse<ListTagVO>> editTag(@Body EditTagReqBody body);

    /**
     * Sets the tags of the given notes.
     */
    @POST("/api/tag/note/update")
    Call<BaseResponse<Boolean>> updateTags(@Body UpdateTagReqBody body);

    @POST("/api/tag/pin")
    Call<BaseResponse<Boolean>> pinTag(@Body TagPinParamBean body);

    @POST("/api/tag/sort")
    Call<BaseResponse<Boolean>> sortTag(@Body TagSortParamBean body);

    @POST("/api/tag/delete")
    Call<BaseResponse<Boolean>> deleteTag(@Query("tagId") String tagId);
}
