/*
 * Sends a tag update: updateTags wraps both lists in an UpdateTagReqBody, posts it through a
 * lazily created TagApi, and converts the response into an ApiResult.
 */
package app.library;

import app.archive.callbacks.DependencyProvider;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.api.TagApi;

import com.norrenex.app.home.data.UpdateTagReqBody;

import kotlin.Lazy;

import java.util.ArrayList;
import kotlin.LazyKt;

public abstract class TagUpdateApi {
    public static final Lazy api;

    static {
        api = LazyKt.lazy(new DependencyProvider(26));
    }

    public static ApiResult updateTags(ArrayList arrayList, ArrayList arrayList2) {
        // Both lists go into the request body in the order they are passed.
        return ResultHelper.parseResponse(((TagApi) api.getValue()).updateTags(new UpdateTagReqBody(arrayList, arrayList2)));
    }
}
