package app.verifycode;

/* Library internals (OkHttp), left out of the build: the served library holds them; the app never uses this import (kind 2).
import ah.g0_2;
*/

import android.os.Handler;
import android.os.Looper;

import app.api.CardApi;
import app.api.GeneralApi;
import app.api.ItemAction;
import app.api.ItemFilter;
import app.api.NoteApi;

import app.network.ApiClient;
import app.settings.AccountManagerFragment;
import app.ui.tag.TagModuleState;
import app.webreader.ToastUtils;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

/**
 * serviceId picks what is produced: main-thread handlers, services from ApiClient.retrofit, or
 * side effects that return the unit value. Any id above 9 yields NoteApi. (Id 2 was the image
 * loader's own OkHttp network client, left to the library.)
 */
public final class ServiceProvider implements Function0 {
    public final int serviceId;

    public ServiceProvider(int i) {
        this.serviceId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.serviceId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Ids 0 and 6 both return a new main-looper Handler on each call.
                return new Handler(Looper.getMainLooper());
            case 1:
                AccountManagerFragment.requestWeChatBind();
                return unit;
            /* Library internals (Coil 3 network-okhttp, the OkHttp network client factory), left out of the build: the served library holds them; the app never uses this kind.
            case 2:
                {
                    // A new g0_2 is created on each call and nothing is shared between calls.
                    g0_2 okHttpClient = new g0_2();
                    return new y5.b_2(okHttpClient);
                }
            */
            case 3:
                return (ItemAction) ApiClient.retrofit.create(ItemAction.class);
            case 4:
                {
                    ToastUtils.showErrorMessage("ALF DATA NULL");
                    return unit;
                }
            case 5:
                {
                    app.navigation2.ApiResult result = app.navigation2.ResultHelper.parseResponse(((CardApi) ApiClient.retrofit.create(CardApi.class)).getListByType("MINE"));
                    // The flag is reset before the new result is posted.
                    TagModuleState.enabled = false;
                    TagModuleState.liveData.postValue(result);
                    return unit;
                }
            case 6:
                return new Handler(Looper.getMainLooper());
            case 7:
                return (ItemFilter) ApiClient.retrofit.create(ItemFilter.class);
            case 8:
                return (GeneralApi) ApiClient.retrofit.create(GeneralApi.class);
            case 9:
                {
                    ToastUtils.showErrorMessage("A2LF DATA NULL");
                    return unit;
                }
            default:
                return (NoteApi) ApiClient.retrofit.create(NoteApi.class);
        }
    }

    public ServiceProvider(AccountManagerFragment accountManagerFragment) {
        this.serviceId = 1;
    }
}
