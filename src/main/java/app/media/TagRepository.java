package app.media;

import app.api.TagApi;
import app.network.ApiClient;

/**
 * The tag service that the tag sheet's view model keeps for it: all tags, a note's tags, creating
 * a tag and updating a note's tags.
 */
public final class TagRepository {
    public final TagApi api = (TagApi) ApiClient.retrofit.create(TagApi.class);
}
