package app.verifycode;

import ah.g0_2;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import api.ClickListener;
import api.GeneralApi;
import api.ItemAction;
import api.ItemFilter;

import app.network.ApiClient;
import app.settings.AccountManagerFragment;
import app.ui.tag.TagModuleState;
import app.webreader.ToastUtils;

import gf.m_2;

import remote.RemoteApi;

import xf.a_2;

/**
 * serviceId picks what is produced: main-thread handlers, services from ApiClient.retrofit, or
 * side effects that return the unit value. Any id above 9 yields RemoteApi.
 */
public final class ServiceProvider implements a_2 {
    public final int serviceId;

    public ServiceProvider(int i) {
        this.serviceId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.serviceId;
        m_2 unit = m_2.a;
        switch (i) {
            case 0:
                // Ids 0 and 6 both return a new main-looper Handler on each call.
                return new Handler(Looper.getMainLooper());
            case 1:
                AccountManagerFragment.startWeChatBind();
                return unit;
            case 2:
                {
                    // A new g0_2 is created on each call and nothing is shared between calls.
                    g0_2 okHttpClient = new g0_2();
                    return new y5.b_2(okHttpClient);
                }
            case 3:
                return (ItemAction) ApiClient.retrofit.g(ItemAction.class);
            case 4:
                {
                    Toast toast = ToastUtils.toast;
                    ToastUtils.showErrorMessage("ALF DATA NULL");
                    return unit;
                }
            case 5:
                {
                    se.g_2 result = se.d_2.c(((ClickListener) ApiClient.retrofit.g(ClickListener.class)).load("MINE"));
                    // The flag is reset before the new result is posted.
                    TagModuleState.loadComplete = false;
                    TagModuleState.liveData.k(result);
                    return unit;
                }
            case 6:
                return new Handler(Looper.getMainLooper());
            case 7:
                return (ItemFilter) ApiClient.retrofit.g(ItemFilter.class);
            case 8:
                return (GeneralApi) ApiClient.retrofit.g(GeneralApi.class);
            case 9:
                {
                    Toast toast = ToastUtils.toast;
                    ToastUtils.showErrorMessage("A2LF DATA NULL");
                    return unit;
                }
            default:
                return (RemoteApi) ApiClient.retrofit.g(RemoteApi.class);
        }
    }

    public ServiceProvider(AccountManagerFragment accountManagerFragment) {
        this.serviceId = 1;
    }
}
