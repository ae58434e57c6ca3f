package com.norrenex.app.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.model.user.WxBindBody;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.AppGlobals;
import app.api.LoginApi;
import app.dialog.ActionClickHandler;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.tasks.DispatchTask;
import kotlin.Unit;

/**
 * Receives WeChat's answer to an authorization request. A request with state "auth_type_bind"
 * binds WeChat to the signed-in account; any other ("auth_type_login") signs in with the code.
 * A cancelled or refused request just closes the screen.
 */
public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public final LoginApi loginApi = (LoginApi) ApiClient.retrofit.create(LoginApi.class);

    public static IWXAPI wxApi() {
        Context context = AppGlobals.getAppContext();
        return context instanceof NorrenexApplication ? ((NorrenexApplication) context).wxApi : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = wxApi();
        if (api == null || !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        IWXAPI api = wxApi();
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        String code = auth.code;
        if ("auth_type_bind".equals(auth.state)) {
            ResultHelper.runInBackground(() -> {
                bind(code);
                return Unit.INSTANCE;
            });
        } else {
            // Signs in; DispatchTask 13 stores the login state and opens the home screen
            ResultHelper.runInBackground(new DispatchTask(this, 12, code));
        }
    }

    // Binds WeChat to the account without forcing it away from another one; the answer is shown by ActionClickHandler 19
    public final void bind(String code) {
        ApiResult result = ResultHelper.parseResponse(this.loginApi.bindWx(new WxBindBody(code, false)));
        Result response = result.error == null ? new ApiSuccess(result.data) : new Failure(result.error);
        ResultHelper.runOnUi(this, () -> new ActionClickHandler(19, this).invoke(response));
    }
}
