package app.archive.callbacks;

import android.widget.Toast;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.ui.widget.WidgetType;

import app.network.ApiClient;
import app.webreader.ToastUtils;
import app.font2.FontManager;
import app.scheme.SchemeList;
import app.ui.container.MoveToContainerDialog;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import container.ContainerState;
import integration.IntegrationViewHolder;

import kotlin.Lazy;
import kotlin.Unit;


import app.api.ContentBatchService;
import app.api.TagApi;




import app.api.ArchiveApi;
import app.api.CardApi;
import app.api.ContainerApi;
import app.api.FileApi;
import app.api.NoteApi;
import app.api.ProgressApi;
import app.api.ReadingApi;
import app.api.SubApi;

import kotlin.jvm.functions.Function0;

/**
 * The selector picks what invoke returns. Some selectors create a Retrofit service, some run a
 * side effect and return Unit.INSTANCE, and some build a value. Any other selector (7, 8, 20
 * and above 28 were Coil's own service loaders, disk cache and cache strategy) returns null.
 */
public final class DependencyProvider implements Function0 {
    public final int selector;

    public DependencyProvider(int i) {
        this.selector = i;
    }

    /**
     * Every service case calls ApiClient.retrofit.create again, so each call returns a new proxy.
     * A caller that wants one shared instance has to keep the first result.
     */
    @Override
    public final Object invoke() {
        int i;
        int i2 = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                return (ArchiveApi) ApiClient.retrofit.create(ArchiveApi.class);
            case 1:
                Toast toast = ToastUtils.toast;
                ToastUtils.showErrorMessage("DATA NULL");
                return unit;
            case 2:
                Toast toast2 = ToastUtils.toast;
                ToastUtils.showErrorMessage("DATA NULL");
                return unit;
            case 3:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 4:
                return (TagApi) ApiClient.retrofit.create(TagApi.class);
            case 5:
                return (ContentBatchService) ApiClient.retrofit.create(ContentBatchService.class);
            case 6:
                int i3 = NorrenexApplication.launchCount;
                FontManager fontManager = FontManager.instance;
                FontManager.restoreSelection();
                return unit;
            case 9:
                return ContainerDetailVO.defaultFilterUnread();
            case 10:
                Lazy lazyDispatcher = MoveToContainerDialog.dispatcher;
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 11:
                return (SubApi) ApiClient.retrofit.create(SubApi.class);
            case 12:
                return new SchemeList();
            case 13:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 14:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 15:
                return (ReadingApi) ApiClient.retrofit.create(ReadingApi.class);
            case 16:
                return (ReadingApi) ApiClient.retrofit.create(ReadingApi.class);
            case 17:
                return (ProgressApi) ApiClient.retrofit.create(ProgressApi.class);
            case 18:
                // The result is parsed before any state changes, so an exception from the request
                // or from parsing leaves loaded and changes untouched.
                ApiResult parseResponse = ResultHelper.parseResponse(((ContainerApi) ApiClient.retrofit.create(ContainerApi.class)).listRootContainers(1, 5));
                // loaded is cleared before the parsed result is pushed, so code reacting to
                // changes sees loaded as false.
                ContainerState.loaded = false;
                ContainerState.changes.setValue(parseResponse);
                return unit;
            case 19:
                i = IntegrationViewHolder.NONE;
                return unit;
            case 21:
                Toast toast3 = ToastUtils.toast;
                ToastUtils.showErrorMessage("RF DATA NULL");
                return unit;
            case 22:
                return (NoteApi) ApiClient.retrofit.create(NoteApi.class);
            case 23:
                return WidgetType.create();
            case 24:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 25:
                return (CardApi) ApiClient.retrofit.create(CardApi.class);
            case 26:
                return (TagApi) ApiClient.retrofit.create(TagApi.class);
            case 27:
                return (FileApi) ApiClient.retrofit.create(FileApi.class);
            case 28:
                return (NoteApi) ApiClient.retrofit.create(NoteApi.class);
            default:
                return null;
        }
    }
}
