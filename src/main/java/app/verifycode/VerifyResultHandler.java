/*
 * Handles the result of a verification request for VerifyCodeFragment. Its four variants, chosen
 * by type, differ only in the success payload they expect and in whether the login state is saved.
 * Each variant first hides the loading indicator if the fragment has a context. On ApiSuccess it
 * calls the fragment's onSuccess with the stored key and clears the fragment's handler, and on
 * Failure it shows the failure message. Any other result only hides the loading indicator.
 */
package app.verifycode;

import android.content.Context;

import app.account.login.UserSession;
import app.network.Failure;
import app.network.Result;
import app.network.ApiSuccess;
import app.webreader.ToastUtils;

import com.norrenex.app.model.user.BindResponse;
import com.norrenex.app.model.user.UserLoginStateVOV2;

import drawables.ContextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyResultHandler implements Function1 {
    public final int type;
    /**
     * Passed unchanged to onSuccess and read nowhere else.
     */
    public final String key;
    public final VerifyCodeFragment fragment;

    public VerifyResultHandler(VerifyCodeFragment verifyCodeFragment, String str, int i) {
        this.type = i;
        this.fragment = verifyCodeFragment;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        VerifyCodeFragment fragment = this.fragment;
        // Cast for every type, so obj must always be a Result.
        Result result = (Result) obj;
        switch (i) {
            case 0:
                Context context = fragment.getContext();
                if (context != null) {
                    ContextHelper.hideLoading(context);
                }
                if (result instanceof ApiSuccess) {
                    // Throws if the success payload is null, before any callback runs.
                    Intrinsics.checkNotNullParameter((UserLoginStateVOV2) ((ApiSuccess) result).data, "it");
                    Function1 callback = fragment.onSuccess;
                    if (callback != null) {
                        // onSuccess runs before the handler is cleared and before
                        // UserSession.saveState stores the new login state.
                        callback.invoke(key);
                    }
                    // Removes pending handler work, including the fragment's countdown task, so
                    // the countdown stops after success.
                    fragment.getHandler().removeCallbacksAndMessages(null);
                    UserSession.saveState((UserLoginStateVOV2) ((ApiSuccess) result).data);
                }
                if (result instanceof Failure) {
                    ToastUtils.showErrorMessage(((Failure) result).message);
                }
                return unit;
            case 1:
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    ContextHelper.hideLoading(context2);
                }
                if (result instanceof ApiSuccess) {
                    Intrinsics.checkNotNullParameter((BindResponse) ((ApiSuccess) result).data, "it");
                    Function1 callback2 = fragment.onSuccess;
                    if (callback2 != null) {
                        callback2.invoke(key);
                    }
                    fragment.getHandler().removeCallbacksAndMessages(null);
                }
                if (result instanceof Failure) {
                    ToastUtils.showErrorMessage(((Failure) result).message);
                }
                return unit;
            case 2:
                Context context3 = fragment.getContext();
                if (context3 != null) {
                    ContextHelper.hideLoading(context3);
                }
                if (result instanceof ApiSuccess) {
                    ((Boolean) ((ApiSuccess) result).data).booleanValue();
                    Function1 callback3 = fragment.onSuccess;
                    if (callback3 != null) {
                        callback3.invoke(key);
                    }
                    fragment.getHandler().removeCallbacksAndMessages(null);
                }
                if (result instanceof Failure) {
                    ToastUtils.showErrorMessage(((Failure) result).message);
                }
                return unit;
            default:
                Context context4 = fragment.getContext();
                if (context4 != null) {
                    ContextHelper.hideLoading(context4);
                }
                if (result instanceof ApiSuccess) {
                    // Same path as type 1: throws on a null payload, then calls onSuccess and
                    // clears the handler.
                    Intrinsics.checkNotNullParameter((BindResponse) ((ApiSuccess) result).data, "it");
                    Function1 callback4 = fragment.onSuccess;
                    if (callback4 != null) {
                        callback4.invoke(key);
                    }
                    fragment.getHandler().removeCallbacksAndMessages(null);
                }
                if (result instanceof Failure) {
                    ToastUtils.showErrorMessage(((Failure) result).message);
                }
                return unit;
        }
    }
}
