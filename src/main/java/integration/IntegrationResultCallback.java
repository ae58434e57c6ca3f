/*
 * Runs with the Boolean returned for an integration row's retry (action 0) or unbind (any other
 * action), and does nothing when it is false. When it is true, the row bean's platform is passed
 * to the holder's onRetrySuccess or onUnbindSuccess function. The unbind path first shows a fixed
 * toast message.
 */
package integration;


import app.webreader.ToastUtils;

import com.norrenex.app.model.integration.IntegrationItemBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IntegrationResultCallback implements Function0 {
    public final int action;
    public final boolean enabled;
    public final IntegrationViewHolder fragment;

    public IntegrationResultCallback(boolean enabled, IntegrationViewHolder integrationViewHolder, int action) {
        this.action = action;
        this.enabled = enabled;
        this.fragment = integrationViewHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        IntegrationViewHolder integrationViewHolder = this.fragment;
        boolean enabled = this.enabled;
        switch (this.action) {
            case 0:
                if (enabled) {
                    Function1 function1 = integrationViewHolder.onRetrySuccess;
                    IntegrationItemBean integrationItemBean = integrationViewHolder.bean;
                    // bean is read only after enabled is true, so a bean that was never set throws
                    // UninitializedPropertyAccessException only on success.
                    if (integrationItemBean != null) {
                        function1.invoke(integrationItemBean.getPlatform());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                }
                return unit;
            default:
                if (enabled) {
                    // The toast is shown before the callback, so it appears even if the bean check
                    // below throws.
                    ToastUtils.showMessage("已解绑");
                    Function1 function12 = integrationViewHolder.onUnbindSuccess;
                    IntegrationItemBean integrationItemBean2 = integrationViewHolder.bean;
                    if (integrationItemBean2 != null) {
                        function12.invoke(integrationItemBean2.getPlatform());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
