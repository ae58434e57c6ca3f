/*
 * Runs one of four deferred jobs on a single string, chosen by the selector fixed at construction.
 * The jobs are showing the string as an error toast, fetching card info by that id and
 * broadcasting it on EventBus, loading an image whose data is that string, or opening
 * SharedPreferences with that name. The last branch returns the preferences object, and the others
 * return Unit.
 */
package app.action;

import app.AppGlobals;
import app.api.CardApi;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.webreader.ToastUtils;

import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.utils.NlEvents;

import coil3.ImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import app.tasks.LoadImageTask;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final String text;

    public DeferredAction(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ToastUtils.showErrorMessage(this.text);
                return Unit.INSTANCE;
            case 1:
                // ResultHelper.parseResponse unwraps the API call's response; when its data is
                // null, no CardInfoChange event is posted.
                ContainerItemVO containerItemVO = (ContainerItemVO) ResultHelper.parseResponse(((CardApi) ApiClient.retrofit.create(CardApi.class)).getCardInfo(this.text)).data;
                if (containerItemVO != null) {
                    EventBus.getDefault().post(new NlEvents.CardInfoChange(containerItemVO));
                }
                return Unit.INSTANCE;
            case 2:
                // A null text throws here, before any loader is built.
                Intrinsics.checkNotNull(this.text);
                // A new ImageLoader is built on every call. LoadImageTask is launched in a new
                // scope on the IO dispatcher, so invoke returns without waiting for the load.
                ImageLoader v = new ImageLoader.Builder(AppGlobals.getAppContext()).build();
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(AppGlobals.getAppContext());
                requestBuilder.data(this.text);
                ImageRequestsKt.crossfade(requestBuilder, true);
                ImageRequest request = requestBuilder.build();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImageTask(v, request, null, 2));
                return Unit.INSTANCE;
            default:
                // Mode 0 is Context.MODE_PRIVATE. Any selector other than 0, 1 and 2 lands here.
                return AppGlobals.getAppContext().getSharedPreferences(this.text, 0);
        }
    }
}
