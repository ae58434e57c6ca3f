package app.action;

import android.support.v4.media.session.v_2;

import app.AppGlobals;
import app.api.CardApi;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.webreader.ToastUtils;

import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.utils.NlEvents;

import gf.Unit;

import hg.u_2;

import app.tasks.p_2;
import app.tasks.t_2;

import ph.EventBus;

import xf.Function0;

import z5.k_2;

/**
 * Deferred step chosen by `kind`. `text` is the error message, the card id, the request data or
 * the preferences name.
 */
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
                // Creates a Retrofit service on every call. A null payload posts no event.
                ContainerItemVO containerItemVO = (ContainerItemVO) ResultHelper.parseResponse(((CardApi) ApiClient.retrofit.create(CardApi.class)).getCardInfo(this.text)).a;
                if (containerItemVO != null) {
                    EventBus.getDefault().post(new NlEvents.CardInfoChange(containerItemVO));
                }
                return Unit.INSTANCE;
            case 2:
                // A null text throws here before any request is built.
                yf.Intrinsics.checkNotNull(this.text);
                t_2 v = new v_2(AppGlobals.getAppContext()).E();
                z5.e_2 requestBuilder = new z5.e_2(AppGlobals.getAppContext());
                requestBuilder.c = this.text;
                k_2.a(requestBuilder);
                z5.i request = requestBuilder.a();
                u_2.k(u_2.a(ng.d_2.c), null, new p_2(v, request, null, 2), 3);
                return Unit.INSTANCE;
            default:
                // Unlike the other kinds, this returns the SharedPreferences itself, opened in
                // private mode (0).
                return AppGlobals.getAppContext().getSharedPreferences(this.text, 0);
        }
    }
}
