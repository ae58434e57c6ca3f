package app.repository;

import app.api.ApiService;
import app.api.NoteApi;
import app.api.NoteService;
import app.network.ApiClient;

/**
 * The services a note screen's view model keeps for it. service and delegate are the same NoteApi,
 * which answers the reader's, the note info's and the share sheet's calls; api serves the user
 * info.
 */
public final class NoteRepository {
    public final NoteApi delegate = (NoteApi) ApiClient.retrofit.create(NoteApi.class);
    public final NoteService service = this.delegate;
    public final ApiService api = (ApiService) ApiClient.retrofit.create(ApiService.class);
}
