/*
 * Handles the phone-input screen's actions, one behavior per kind: closing, sending a verification
 * code, and reacting to the send result. The send kind starts a request on the shared
 * PhoneLoginViewModel. It then observes the request's LiveData with a new handler of the result
 * kind, and that handler hides the loading shown before the request. The close and result paths
 * end by running callbacks that the fragment's owner stores on it, and a callback left null is
 * skipped.
 */
package app.verifycode;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.account.delete.FunctionObserver;
import app.account.login.PhoneLoginViewModel;
import app.binding.FragmentPhoneInputBinding;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.webreader.ToastUtils;

import app.api.LoginApi;

import com.norrenex.app.ink.R;

import app.coroutine.CoroutineAdapter;

import drawables.ContextHelper;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneActionHandler implements Function1 {
    public final int kind;
    public final PhoneInputFragment fragment;

    public PhoneActionHandler(PhoneInputFragment phoneInputFragment, int i) {
        this.kind = i;
        this.fragment = phoneInputFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PhoneInputFragment phoneInputFragment = this.fragment;
        switch (kind) {
            // Kind 0 only runs the fragment's onClose callback, if one is set.
            case 0:
                {
                    Intrinsics.checkNotNullParameter((View) p0, "it");
                    Function0 onClose = phoneInputFragment.onClose;
                    if (onClose != null) {
                        onClose.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    Lazy lazyDispatcher = phoneInputFragment.actionType;
                    Lazy viewModelLazy = phoneInputFragment.viewModel;
                    Intrinsics.checkNotNullParameter((View) p0, "it");
                    ContextHelper.showDebugToast(phoneInputFragment, "dddddddd");
                    // The loading indicator is shown only when the fragment still has a context;
                    // the result handler hides it under the same condition.
                    Context context = phoneInputFragment.getContext();
                    if (context != null) {
                        ContextHelper.showLoading(context);
                    }
                    ViewBinding viewBinding = phoneInputFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    String msg = String.valueOf(((FragmentPhoneInputBinding) viewBinding).etPhone.getText());
                    LiveData liveData;
                    // The action type picks the request. key_type_login sends a login code and
                    // key_type_bind sends a bind code, both for the typed phone text.
                    // key_type_change_bind, or any other value, calls fetchCode on the view
                    // model's service without the phone text.
                    if (Intrinsics.areEqual((String) lazyDispatcher.getValue(), "key_type_login")) {
                        liveData = ((PhoneLoginViewModel) viewModelLazy.getValue()).sendLoginCode(msg);
                    } else if (Intrinsics.areEqual((String) lazyDispatcher.getValue(), "key_type_bind")) {
                        liveData = ((PhoneLoginViewModel) viewModelLazy.getValue()).sendBindCode(msg);
                    } else if (Intrinsics.areEqual((String) lazyDispatcher.getValue(), "key_type_change_bind")) {
                        liveData = CoroutineAdapter.toLiveData(((LoginApi) ((PhoneLoginViewModel) viewModelLazy.getValue()).apiHolder.service).fetchCode());
                    } else {
                        liveData = CoroutineAdapter.toLiveData(((LoginApi) ((PhoneLoginViewModel) viewModelLazy.getValue()).apiHolder.service).fetchCode());
                    }
                    // The fragment itself is the lifecycle owner, so the result is delivered only
                    // while it is at least started; a handler of kind 2 processes it.
                    liveData.observe(phoneInputFragment, new FunctionObserver(6, new PhoneActionHandler(phoneInputFragment, 2)));
                    return unit;
                }
            default:
                {
                    Result result = (Result) p0;
                    Context context = phoneInputFragment.getContext();
                    if (context != null) {
                        ContextHelper.hideLoading(context);
                    }
                    result.getClass();
                    // A success shows the code-sent toast and then runs onCodeSent if it is set; a
                    // Failure shows its message. A result of any other type only hides the
                    // loading.
                    if (result instanceof ApiSuccess) {
                        ((Boolean) ((ApiSuccess) result).data).getClass();
                        ToastUtils.showToastResource(R.string.login_phone_code_send_done, -1);
                        Function0 onCodeSent = phoneInputFragment.onCodeSent;
                        if (onCodeSent != null) {
                            onCodeSent.invoke();
                        }
                    }
                    if (result instanceof Failure) {
                        String message = ((Failure) result).message;
                        ToastUtils.showErrorMessage(message);
                    }
                    return unit;
                }
        }
    }
}
