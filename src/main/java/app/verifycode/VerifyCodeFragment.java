/*
 * Shows a screen where the user types a verification code for a phone number, with a countdown and
 * a resend button. Its view model comes from the host activity through ActivityStoreProvider. The
 * phone number, bind type and handler are produced lazily on first use. setupViews wires the
 * close, resend and code-complete callbacks, starts the countdown on the handler and, for unbind
 * or change-bind, requests a code right away. sendVerifyCode picks the request from the bind type
 * and hands its result to a PhoneCodeCallbacks observer.
 */
package app.verifycode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.BaseBindingFragment;
import app.account.login.PhoneCodeCallbacks;
import app.account.login.PhoneLoginViewModel;
import app.coroutine.CoroutineAdapter;
import app.api.LoginApi;
import app.binding.FragmentVerifyCodeInputBinding;
import androidx.lifecycle.ViewModelLazy;
import app.helpers.AppHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.tasks.CountdownTask;
import views.ViewUtils;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.account.view.VerificationCodeView;

import drawables.ContextHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class VerifyCodeFragment extends BaseBindingFragment<FragmentVerifyCodeInputBinding> {
    /**
     * Starts at 60, and setupViews sends a code on its own only while it still holds that value.
     */
    public int countdown;
    /**
     * Posted on the handler one second after setup. Clearing the handler's callbacks removes it.
     */
    public final CountdownTask countdownTask;
    public final Lazy handler;
    public final Lazy bindType;
    public final Lazy phoneNumber;
    public Function0 onDismiss;
    /**
     * VerifyResultHandler calls this with its key after a successful request. If it is null,
     * success only clears the handler.
     */
    public Function1 onSuccess;
    public final ViewModelLazy viewModel;

    public VerifyCodeFragment() {
        ServiceProvider serviceProvider = new ServiceProvider(0);
        // The three providers give the activity's store, extras and factory, in the order
        // createViewModelLazy expects.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneLoginViewModel.class), new ActivityStoreProvider(this, 0), new ActivityStoreProvider(this, 1), new ActivityStoreProvider(this, 2));
        this.countdown = 60;
        this.handler = LazyKt.lazy(serviceProvider);
        BundleArgumentProvider phoneProvider = new BundleArgumentProvider(this, 0);
        this.phoneNumber = LazyKt.lazy(phoneProvider);
        BundleArgumentProvider typeProvider = new BundleArgumentProvider(this, 1);
        this.bindType = LazyKt.lazy(typeProvider);
        this.countdownTask = new CountdownTask(26, this);
    }

    @Override
    public final void onDestroy() {
        // Clears every pending message and callback on the handler, including the countdown task,
        // before the fragment is destroyed. If the handler was never used, this call creates it
        // first.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent. The nested checks below confirm that each required view exists.
        View view = inflater.inflate(com.norrenex.app.ink.R.layout.fragment_verify_code_input, null, false);
        // i always holds the ID being checked, so the exception names the first missing view. The
        // toolbar, countdown description and title are checked but not kept in the binding.
        int i = com.norrenex.app.ink.R.id.clToolbar;
        if (((ConstraintLayout) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.clToolbar)) != null) {
            i = com.norrenex.app.ink.R.id.ivClose;
            ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.ivClose);
            if (imageView != null) {
                i = com.norrenex.app.ink.R.id.llCountDown;
                LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.llCountDown);
                if (linearLayout != null) {
                    i = com.norrenex.app.ink.R.id.tvCountdown;
                    TextView textView = (TextView) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.tvCountdown);
                    if (textView != null) {
                        i = com.norrenex.app.ink.R.id.tvCountdownDesc;
                        if (((TextView) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.tvCountdownDesc)) != null) {
                            i = com.norrenex.app.ink.R.id.tvReSend;
                            TextView textView2 = (TextView) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.tvReSend);
                            if (textView2 != null) {
                                i = com.norrenex.app.ink.R.id.tvTitle;
                                if (((TextView) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.tvTitle)) != null) {
                                    i = com.norrenex.app.ink.R.id.verifyCodeView;
                                    VerificationCodeView verificationCodeView = (VerificationCodeView) AppHelper.findViewInChildren(view, com.norrenex.app.ink.R.id.verifyCodeView);
                                    if (verificationCodeView != null) {
                                        return new FragmentVerifyCodeInputBinding((ConstraintLayout) view, imageView, linearLayout, textView, textView2, verificationCodeView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews(Bundle bundle) {
        FragmentVerifyCodeInputBinding binding = (FragmentVerifyCodeInputBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        ViewUtils.setOnClick(binding.ivClose, new PhoneCodeCallbacks(this, 1));

        FragmentVerifyCodeInputBinding binding2 = (FragmentVerifyCodeInputBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        VerificationCodeView verificationCodeView = binding2.verifyCodeView;
        // Clears any earlier input every time the views are set up.
        verificationCodeView.resetInput();

        FragmentVerifyCodeInputBinding binding3 = (FragmentVerifyCodeInputBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        ViewUtils.setOnClick(binding3.tvReSend, new PhoneCodeCallbacks(this, 4));

        FragmentVerifyCodeInputBinding binding4 = (FragmentVerifyCodeInputBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.verifyCodeView.setOnCodeCompleteListener(new PhoneCodeCallbacks(this, 5));

        // The first countdown tick runs one second after setup, on the same handler that the
        // result handler and onDestroy() clear.
        getHandler().postDelayed(this.countdownTask, 1000);
        // Unbinding and changing the binding request a code as soon as the screen opens
        if ((Intrinsics.areEqual(getBindType(), "key_type_unbind") || Intrinsics.areEqual(getBindType(), "key_type_change_bind")) && this.countdown == 60) {
            sendVerifyCode();
        }
    }

    public final String getBindType() {
        return (String) this.bindType.getValue();
    }

    public final Handler getHandler() {
        return (Handler) this.handler.getValue();
    }

    public final String getPhoneNumber() {
        return (String) this.phoneNumber.getValue();
    }

    public final PhoneLoginViewModel getViewModel() {
        return (PhoneLoginViewModel) this.viewModel.getValue();
    }

    public final void sendVerifyCode() {
        Context context = getContext();
        if (context != null) {
            // The loading indicator is shown only when the fragment has a context.
            ContextHelper.showLoading(context);
        }
        // Login and bind each use their own view-model call with the phone number. Every other
        // type, including unbind, change-bind and an absent type, uses the API's requestCode with
        // no number, wrapped as LiveData.
        LiveData request = Intrinsics.areEqual(getBindType(), "key_type_login") ? getViewModel().sendLoginCode(getPhoneNumber())
                : Intrinsics.areEqual(getBindType(), "key_type_bind") ? getViewModel().sendBindCode(getPhoneNumber())
                : CoroutineAdapter.asLiveData(((LoginApi) getViewModel().apiHolder.service).requestCode());
        PhoneCodeCallbacks callbacks = new PhoneCodeCallbacks(this, 2);
        // Observed with the fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        request.observe(this, new ObserverWrapper(5, callbacks));
    }
}
