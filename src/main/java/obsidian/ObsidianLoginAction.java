/*
 * Runs the Obsidian login in two phases, with the phase chosen by mode. Mode 0 disables clBind and
 * hands a mode-1 copy with the same fragment and link to ResultHelper.runInBackground. Mode 1
 * sends the link through loginObsidian and, on a true result, also requests getObsidianStatus.
 * Each outcome is posted back to the fragment with ResultHelper.runIfAlive, either as a
 * ResultCallback carrying the status or as an ObsidianButtonEnabler that makes clBind usable
 * again.
 */
package obsidian;

import androidx.viewbinding.ViewBinding;
import com.norrenex.app.model.integration.ObsidianLoginParamBean;

import kotlin.Unit;

import app.binding.ObsidianSyncDialogBinding;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import app.sync.ResultCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ObsidianLoginAction implements Function0 {
    public final int mode;
    public final ObsidianSyncDialogFragment fragment;
    public final String link;

    public ObsidianLoginAction(ObsidianSyncDialogFragment fragment, String str, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.link = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ObsidianSyncDialogFragment fragment = this.fragment;
                // Disabling the button stops repeated taps from starting a second login while one
                // is pending; an ObsidianButtonEnabler posted from mode 1 turns it back on.
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ObsidianSyncDialogBinding) binding).clBind.setEnabled(false);
                // Perform the login request off the main thread
                ResultHelper.runInBackground(new ObsidianLoginAction(fragment, this.link, 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                ObsidianSyncDialogFragment fragment = this.fragment;
                ApiResult apiResult = ResultHelper.parseResponse(fragment.syncApi.loginObsidian(new ObsidianLoginParamBean(this.link)));
                // The binding must still be set when the response is handled, since
                // Intrinsics.checkNotNull throws otherwise; deliverToView is given its root view.
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Boolean result = (Boolean) ResultHelper.deliverToView(apiResult, ((ObsidianSyncDialogBinding) binding).rootView);
                // A null result and a false result both re-enable clBind, because modes 0 and 1 of
                // ObsidianButtonEnabler act alike.
                if (result == null) {
                    ResultHelper.runIfAlive(fragment, new ObsidianButtonEnabler(fragment, 0));
                } else if (result.booleanValue()) {
                    ApiResult apiResult2 = ResultHelper.parseResponse(fragment.syncApi.getObsidianStatus());
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    Boolean value = (Boolean) ResultHelper.deliverToView(apiResult2, ((ObsidianSyncDialogBinding) binding2).rootView);
                    // With no status value, clBind is re-enabled so binding can be retried
                    if (value != null) {
                        boolean booleanValue = value.booleanValue();
                        ResultHelper.runIfAlive(fragment, new ResultCallback(booleanValue, fragment, 4));
                    } else {
                        ResultHelper.runIfAlive(fragment, new ObsidianButtonEnabler(fragment, 0));
                    }
                } else {
                    ResultHelper.runIfAlive(fragment, new ObsidianButtonEnabler(fragment, 1));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
