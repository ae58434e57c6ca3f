/*
 * One-argument callbacks for the verification-code fragment, dispatched by kind. Together they
 * cover leaving on success, dismissing, handling the send-code result, resetting for a resend, and
 * submitting a typed code. Submitting picks a LoginApi call from the fragment's bind type and
 * observes the returned LiveData with the fragment as lifecycle owner, handing results to
 * VerifyResultHandler. Kind 2 handles the send result and, on success, chains to kind 3, which
 * starts the countdown. The argument is a String for kind 0 and for submit, a View for kinds 1 and
 * 4, and a Result for kind 2.
 */
package app.account.login;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.api.LoginApi;
import app.binding.FragmentVerifyCodeInputBinding;
import app.navigation2.ResultHelper;
import app.network.Failure;
import app.network.Result;
import app.verifycode.VerifyCodeFragment;
import app.verifycode.VerifyResultHandler;
import app.webreader.ToastUtils;
import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.user.ChangeBindBody;
import com.norrenex.app.model.user.PhoneLoginBody;
import data.ApiHolder;
import drawables.ContextHelper;
import app.coroutine.CoroutineAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhoneCodeCallbacks implements Function1 {
    public final int kind;
    public final VerifyCodeFragment fragment;

    public PhoneCodeCallbacks(VerifyCodeFragment verifyCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = verifyCodeFragment;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        VerifyCodeFragment verifyCodeFragment = this.fragment;
        switch (kind) {
            case 0:
                // The code string is only null-checked, then control passes to
                // ResultHelper.finishOrGoHome.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ResultHelper.finishOrGoHome(verifyCodeFragment);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // A null onDismiss is skipped, so the click then does nothing.
                Function0 onDismiss = verifyCodeFragment.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                    return unit;
                }
                return unit;
            case 2:
                Result result = (Result) obj;
                Context context = verifyCodeFragment.getContext();
                // The loading indicator is hidden before the result is inspected, and only while
                // the fragment still has a context.
                if (context != null) {
                    ContextHelper.hideLoading(context);
                }
                // ifSuccess runs kind 3 for a success. A Failure instead shows its message as an
                // error and makes the resend view visible.
                result.ifSuccess(new PhoneCodeCallbacks(verifyCodeFragment, 3));
                if (result instanceof Failure) {
                    String message = ((Failure) result).message;
                    ToastUtils.showErrorMessage(message);
                    ViewBinding viewBinding = verifyCodeFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentVerifyCodeInputBinding) viewBinding).tvReSend.setVisibility(View.VISIBLE);
                }
                return unit;
            case 3:
                // unbinding and changing the binding send the code to the current number
                if (Intrinsics.areEqual(verifyCodeFragment.getBindType(), "key_type_unbind") || Intrinsics.areEqual(verifyCodeFragment.getBindType(), "key_type_change_bind")) {
                    ToastUtils.showToastResource(R.string.login_phone_code_send_current_done, -1);
                } else {
                    ToastUtils.showToastResource(R.string.login_phone_code_send_done, -1);
                }
                // Shows the countdown row and hides resend, then posts the fragment's
                // countdownTask on its handler after 1000 ms. The first tick therefore comes one
                // second after the send succeeded.
                ViewBinding layoutBinding = verifyCodeFragment.binding;
                Intrinsics.checkNotNull(layoutBinding);
                ((FragmentVerifyCodeInputBinding) layoutBinding).llCountDown.setVisibility(View.VISIBLE);
                // The displayed 60 matches the 60 that kind 4 writes to countdown before a resend,
                // so the label and the counter start from the same value.
                ViewBinding textBinding = verifyCodeFragment.binding;
                Intrinsics.checkNotNull(textBinding);
                ((FragmentVerifyCodeInputBinding) textBinding).tvCountdown.setText("60");
                ViewBinding buttonBinding = verifyCodeFragment.binding;
                Intrinsics.checkNotNull(buttonBinding);
                ((FragmentVerifyCodeInputBinding) buttonBinding).tvReSend.setVisibility(View.GONE);
                verifyCodeFragment.getHandler().postDelayed(verifyCodeFragment.countdownTask, 1000L);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Resets the counter, hides the countdown row and clears the entered code before
                // sending again, so a resend starts from the same state as a first send.
                verifyCodeFragment.countdown = 60;
                ViewBinding countdownBinding = verifyCodeFragment.binding;
                Intrinsics.checkNotNull(countdownBinding);
                ((FragmentVerifyCodeInputBinding) countdownBinding).llCountDown.setVisibility(View.GONE);
                ViewBinding inputBinding = verifyCodeFragment.binding;
                Intrinsics.checkNotNull(inputBinding);
                ((FragmentVerifyCodeInputBinding) inputBinding).verifyCodeView.resetInput();
                verifyCodeFragment.sendVerifyCode();
                return unit;
            default:
                // Submits the entered code. The loader is shown first and is hidden by the result
                // handling.
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                Context loadingContext = verifyCodeFragment.getContext();
                if (loadingContext != null) {
                    ContextHelper.showLoading(loadingContext);
                }
                // The String switch compares with equals. A bind type matching none of the four
                // cases sends no request.
                switch (verifyCodeFragment.getBindType()) {
                    // Change-bind sends only the code with the fixed bind marker, no phone number,
                    // and uses result handler kind 2.
                    case "key_type_change_bind": {
                        ApiHolder apiHolder = verifyCodeFragment.getViewModel().apiHolder;
                        LiveData liveData = CoroutineAdapter.asLiveData(((LoginApi) apiHolder.service).changeBind(new ChangeBindBody("bind", code)));
                        VerifyResultHandler verifyResultHandler = new VerifyResultHandler(verifyCodeFragment, code, 2);
                        // Observing with the fragment as lifecycle owner stops delivery once the
                        // fragment is destroyed.
                        liveData.observe(verifyCodeFragment, new ObserverWrapper(5, verifyResultHandler));
                        break;
                    }
                    // Bind and unbind both call bindPhone with the phone number and code. They
                    // differ only in the boolean flag (true here, false for unbind) and in the
                    // handler kind (1 versus 3).
                    case "key_type_bind": {
                        PhoneLoginViewModel viewModel = verifyCodeFragment.getViewModel();
                        String phoneNumber = verifyCodeFragment.getPhoneNumber();
                        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                        ApiHolder apiHolder = viewModel.apiHolder;
                        LiveData liveData = CoroutineAdapter.asLiveData(((LoginApi) apiHolder.service).bindPhone(new PhoneLoginBody(phoneNumber, code, true, null, 8, null)));
                        VerifyResultHandler verifyResultHandler = new VerifyResultHandler(verifyCodeFragment, code, 1);
                        liveData.observe(verifyCodeFragment, new ObserverWrapper(5, verifyResultHandler));
                        break;
                    }
                    // Login calls loginByPhone with the flag false and hands its result to handler
                    // kind 0.
                    case "key_type_login": {
                        PhoneLoginViewModel viewModel = verifyCodeFragment.getViewModel();
                        String phoneNumber = verifyCodeFragment.getPhoneNumber();
                        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                        ApiHolder apiHolder = viewModel.apiHolder;
                        LiveData liveData = CoroutineAdapter.asLiveData(((LoginApi) apiHolder.service).loginByPhone(new PhoneLoginBody(phoneNumber, code, false, null, 12, null)));
                        VerifyResultHandler verifyResultHandler = new VerifyResultHandler(verifyCodeFragment, code, 0);
                        liveData.observe(verifyCodeFragment, new ObserverWrapper(5, verifyResultHandler));
                        break;
                    }
                    case "key_type_unbind": {
                        PhoneLoginViewModel viewModel = verifyCodeFragment.getViewModel();
                        String phoneNumber = verifyCodeFragment.getPhoneNumber();
                        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                        ApiHolder apiHolder = viewModel.apiHolder;
                        LiveData liveData = CoroutineAdapter.asLiveData(((LoginApi) apiHolder.service).bindPhone(new PhoneLoginBody(phoneNumber, code, false, null, 8, null)));
                        VerifyResultHandler verifyResultHandler = new VerifyResultHandler(verifyCodeFragment, code, 3);
                        liveData.observe(verifyCodeFragment, new ObserverWrapper(5, verifyResultHandler));
                        break;
                    }
                    default:
                        break;
                }
                return unit;
        }
    }
}
