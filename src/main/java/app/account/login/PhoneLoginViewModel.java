package app.account.login;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.t0_2;

import com.norrenex.app.model.user.PhoneLoginBody;

import app.api.LoginApi;
import data.ApiHolder;
import util.CoroutineAdapter;

/**
 * Requests login or bind verification codes through the LoginApi held by apiHolder. Each call
 * returns a new LiveData.
 */
public final class PhoneLoginViewModel extends t0_2 {
    public final ApiHolder apiHolder = new ApiHolder(11);

    public final c0_2 sendLoginCode(String phoneNumber) {
        yf.i.e(phoneNumber, "phoneNumber");
        LoginApi loginApi = (LoginApi) this.apiHolder.service;
        // The login and bind bodies differ only in the boolean and the trailing int. Keep each
        // pair as it is.
        return CoroutineAdapter.asLiveData(loginApi.sendLoginCode(new PhoneLoginBody(phoneNumber, null, true, null, 10, null)));
    }

    public final c0_2 sendBindCode(String phoneNumber) {
        yf.i.e(phoneNumber, "phoneNumber");
        LoginApi loginApi = (LoginApi) this.apiHolder.service;
        return CoroutineAdapter.asLiveData(loginApi.sendBindCode(new PhoneLoginBody(phoneNumber, null, false, null, 14, null)));
    }
}
