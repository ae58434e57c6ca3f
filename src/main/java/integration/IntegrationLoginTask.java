/*
 * Two-stage login job for the integration dialog, with the stage chosen by which constructor was
 * used. Stage 0 only starts a stage 1 job through ResultHelper.runInBackground. Stage 1 sends a
 * token to the login endpoint that matches its platform. On a Boolean reply, it hands a
 * ResultCallback to runIfAlive together with the dialog.
 */
package integration;

import app.binding.DialogFragmentIntegrationBinding;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.sync.ResultCallback;

import com.norrenex.app.model.integration.ObsidianLoginParamBean;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationLoginTask implements Function0 {
    public final int action;
    public final IntegrationDialogFragment dialog;
    public final String platform;
    public final String token;

    /**
     * The parameter order (dialog, platform, token) selects stage 0.
     */
    public IntegrationLoginTask(IntegrationDialogFragment integrationDialogFragment, String platform, String token) {
        this.action = 0;
        this.dialog = integrationDialogFragment;
        this.platform = platform;
        this.token = token;
    }

    /**
     * The parameter order (platform, dialog, token) selects stage 1.
     */
    public IntegrationLoginTask(String platform, IntegrationDialogFragment integrationDialogFragment, String token) {
        this.action = 1;
        this.platform = platform;
        this.dialog = integrationDialogFragment;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                IntegrationDialogFragment integrationDialogFragment = this.dialog;
                integrationDialogFragment.getClass();
                // This calls the stage 1 constructor with this.token in the platform slot and
                // this.platform in the token slot. What stage 0 holds in token is therefore what
                // stage 1 compares against the platform strings.
                Function0 integrationLoginTask = new IntegrationLoginTask(this.token, integrationDialogFragment, this.platform);
                ResultHelper.runInBackground(integrationLoginTask);
                return Unit.INSTANCE;
            default:
                // equals is called on platform, so a null platform throws NullPointerException.
                boolean equals = this.platform.equals("OBSIDIAN");
                IntegrationDialogFragment integrationDialogFragment2 = this.dialog;
                String str = this.token;
                boolean booleanValue = false;
                if (equals) {
                    // Both platforms wrap the token in an ObsidianLoginParamBean but call
                    // different endpoints, loginObsidian and login.
                    ApiResult parseResponse = ResultHelper.parseResponse(integrationDialogFragment2.api.loginObsidian(new ObsidianLoginParamBean(str)));
                    ViewBinding viewBinding = integrationDialogFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    Boolean bool = (Boolean) ResultHelper.deliverToView(parseResponse, ((DialogFragmentIntegrationBinding) viewBinding).rootView);
                    // A null from deliverToView returns at once, so the callback only ever
                    // receives a real Boolean.
                    if (bool != null) {
                        booleanValue = bool.booleanValue();
                    } else {
                        return Unit.INSTANCE;
                    }
                } else if (this.platform.equals("SIYUAN")) {
                    ApiResult parseResponse2 = ResultHelper.parseResponse(integrationDialogFragment2.api.login(new ObsidianLoginParamBean(str)));
                    ViewBinding viewBinding2 = integrationDialogFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    Boolean bool2 = (Boolean) ResultHelper.deliverToView(parseResponse2, ((DialogFragmentIntegrationBinding) viewBinding2).rootView);
                    if (bool2 != null) {
                        booleanValue = bool2.booleanValue();
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    // Any other platform returns without a request or a callback.
                    return Unit.INSTANCE;
                }

                // The ResultCallback uses selector 1 and carries the reply, which may be false.
                ResultCallback resultCallback = new ResultCallback(booleanValue, integrationDialogFragment2, 1);
                ResultHelper.runIfAlive(integrationDialogFragment2, resultCallback);
                return Unit.INSTANCE;
        }
    }
}
