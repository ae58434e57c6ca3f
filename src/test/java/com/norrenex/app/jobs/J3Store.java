package com.norrenex.app.jobs;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.home.api.body.CreateTagReqBody;
import com.norrenex.app.home.data.UpdateTagReqBody;
import com.norrenex.app.model.common.content.SaveShareParamDTOV2;
import com.norrenex.app.model.container.edit.ContainerCreateBean;

import java.io.IOException;
import java.util.List;

import app.api.ContainerService;
import app.api.NoteApi;
import app.api.NoteService;
import app.api.TagApi;
import app.network.ApiClient;
import retrofit2.Call;

/**
 * What the folder, tag and space tests put into and read back from the backend stand-in, through
 * the app's own Retrofit services (ApiClient carries the signed-in session).
 */
final class J3Store {
    private J3Store() {
    }

    static <T> T api(Class<T> service) {
        return ApiClient.retrofit.create(service);
    }

    /** The answer's data; fails on an unsuccessful answer. */
    static <T> T call(Call<BaseResponse<T>> call) {
        try {
            BaseResponse<T> body = call.execute().body();
            if (body == null || !body.getSuccess()) throw new AssertionError("the stand-in refused: " + (body == null ? null : body.getMsg()));
            return body.getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static String folder(String title) {
        return call(api(ContainerService.class).createContainer(new ContainerCreateBean(null, title, "", "", "#336699")));
    }

    /** Saves a link (into the folder, or the storage box when null) and answers its id. */
    static String link(String url, String folderId) {
        return call(api(NoteApi.class).saveShare(new SaveShareParamDTOV2(folderId, url, List.of(url), false, List.of()))).get(0);
    }

    static String tag(String name) {
        return call(api(TagApi.class).createTag(new CreateTagReqBody(name))).getId();
    }

    static void tagItem(String itemId, List<String> tagIds) {
        call(api(TagApi.class).updateTags(new UpdateTagReqBody(List.of(itemId), tagIds)));
    }

    /** Opens the item as the reader does (the stand-in counts it as read). */
    static void read(String itemId) {
        call(api(NoteService.class).fetchNoteInfo(itemId));
    }
}
