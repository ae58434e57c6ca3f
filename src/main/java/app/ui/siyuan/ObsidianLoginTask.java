/*
 * Runs the dialog's login in two stages of the same class, chosen by action. Stage 0 disables the
 * bind layout and hands a copy with action 1 to ResultHelper.runInBackground. Stage 1 calls the
 * login endpoint with the account and, if login succeeded, the binding check. Each response passes
 * through parseResponse and then deliverToView with the dialog root. Every outcome is handed back
 * through runIfAlive: null and false results re-enable the button, and a binding result goes to a
 * ResultCallback.
 */
package app.ui.siyuan;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.sync.ResultCallback;

import app.binding.SyncToSiyuanBinding;
import com.norrenex.app.model.integration.ObsidianLoginParamBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObsidianLoginTask implements Function0 {
    // 0 disables the button and starts the login in the background, any other value performs the login.
    public final int action;
    public final SyncToSiyuanDialogFragment owner;
    /**
     * The account is carried unchanged from stage 0 into stage 1 and sent in the login parameters.
     */
    public final String account;

    public ObsidianLoginTask(SyncToSiyuanDialogFragment owner, String account, int action) {
        this.action = action;
        this.owner = owner;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    SyncToSiyuanDialogFragment fragment = owner;
                    ((SyncToSiyuanBinding) fragment.binding).bindLayout.setEnabled(false);
                    // Disabling the button first stops repeated taps from starting overlapping
                    // logins. Every outcome posts a UI action
                    // afterwards.
                    ResultHelper.runInBackground(new ObsidianLoginTask(fragment, account, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SyncToSiyuanDialogFragment fragment = owner;
                    ApiResult loginResult = ResultHelper.parseResponse(
                            fragment.siyuanService.login(new ObsidianLoginParamBean(account)));
                    // deliverToView receives the dialog root along with the result, and a null
                    // return counts as failure here.
                    Boolean loggedIn = (Boolean) ResultHelper.deliverToView(
                            loginResult,
                            ((SyncToSiyuanBinding) fragment.binding).root
                    );
                    // The login result chooses the path. A null result re-enables the button. A
                    // true result goes on to the binding check. A false result also re-enables the
                    // button, through action 1.
                    if (loggedIn == null) {
                        ResultHelper.runIfAlive(fragment, new EnableButtonAction(fragment, 0));
                    } else if (loggedIn) {
                        // The binding check is sent only after a true login result, so both
                        // requests never run for a failed login.
                        ApiResult bindResult = ResultHelper.parseResponse(fragment.siyuanService.checkBinding());
                        Boolean bound = (Boolean) ResultHelper.deliverToView(
                                bindResult,
                                ((SyncToSiyuanBinding) fragment.binding).root
                        );
                        // Both true and false pass the flag on to ResultCallback. Only a null
                        // result re-enables the button instead.
                        if (bound != null) {
                            boolean booleanValue = bound;
                            ResultHelper.runIfAlive(fragment, new ResultCallback(booleanValue, fragment, 5));
                        } else {
                            ResultHelper.runIfAlive(fragment, new EnableButtonAction(fragment, 0));
                        }
                    } else {
                        ResultHelper.runIfAlive(fragment, new EnableButtonAction(fragment, 1));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
