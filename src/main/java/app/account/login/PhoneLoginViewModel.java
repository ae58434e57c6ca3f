/*
 * Exposes two send-code requests for a phone number as LiveData. Both go through the LoginApi
 * service held by apiHolder, which PhoneCodeCallbacks also uses to submit codes.
 */
package app.account.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrenex.app.model.user.PhoneLoginBody;

import app.api.LoginApi;
import data.ApiHolder;
import app.coroutine.CoroutineAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginViewModel extends ViewModel {
    public final ApiHolder apiHolder = new ApiHolder();

    /**
     * Login code requests pass the flag true and no code; the bind variant below passes false.
     */
    public final MutableLiveData sendLoginCode(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        LoginApi loginApi = (LoginApi) this.apiHolder.service;
        return CoroutineAdapter.asLiveData(loginApi.sendLoginCode(new PhoneLoginBody(phoneNumber, null, true, null, 10, null)));
    }

    public final MutableLiveData sendBindCode(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        LoginApi loginApi = (LoginApi) this.apiHolder.service;
        return CoroutineAdapter.asLiveData(loginApi.sendBindCode(new PhoneLoginBody(phoneNumber, null, false, null, 14, null)));
    }
}
