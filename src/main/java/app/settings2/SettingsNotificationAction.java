/*
 * Runs one notification-settings step for a fragment, chosen by runnerKind. Kind 0 loads the user
 * settings and, if any come back, hands them to the fragment through a DispatchTask while the
 * fragment is alive. Kinds 1 and 2 send the review-push or collect-push switch from the fragment's
 * settings, then queue a follow-up that reloads settings by running kind 0 in the background. Kind
 * 3 refreshes permission status.
 */
package app.settings2;

import com.norrenex.app.model.user.PushReviewSwitchParamDTO;
import com.norrenex.app.model.user.PushSwitchParamDTO;
import com.norrenex.app.model.user.UserSettingsVO;
import com.norrenex.app.settings.notification.SettingsNotificationFragment;

import app.tasks.DispatchTask;

import kotlin.Unit;

import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function0;

public final class SettingsNotificationAction implements Function0 {
    public final int runnerKind;
    public final SettingsNotificationFragment fragment;

    public SettingsNotificationAction(SettingsNotificationFragment settingsNotificationFragment, int i) {
        this.runnerKind = i;
        this.fragment = settingsNotificationFragment;
    }

    @Override
    public final Object invoke() {
        // runnerKind 决定执行的动作
        switch (this.runnerKind) {
            case 0: {
                SettingsNotificationFragment fragment = this.fragment;
                // A null result from the delivery call skips the DispatchTask.
                UserSettingsVO settings = (UserSettingsVO) ResultHelper.deliverToFragment(ResultHelper.parseResponse(fragment.service.getSettings()), fragment);
                if (settings != null) {
                    ResultHelper.runIfAlive(fragment, new DispatchTask(fragment, 16, settings));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsNotificationFragment fragment = this.fragment;
                // Sends the review-push enable flag together with its hour, both read from
                // fragment.settings at call time.
                ResultHelper.deliverToFragment(ResultHelper.parseResponse(fragment.service.updateReviewPush(new PushReviewSwitchParamDTO(fragment.settings.getEnableReviewPush(),
                        fragment.settings.getReviewPushHour()))), fragment);
                // Kind 5 falls to default, which reruns kind 0 in the background, as does kind 4
                // queued by the collect-push branch. The screen therefore reloads settings after
                // each update.
                ResultHelper.runIfAlive(fragment, new SettingsNotificationAction(fragment, 5));
                break;
            }
            case 2: {
                SettingsNotificationFragment fragment = this.fragment;
                ResultHelper.deliverToFragment(ResultHelper.parseResponse(fragment.service.updateCollectPush(new PushSwitchParamDTO(fragment.settings.getEnableCollectPush()))), fragment);
                ResultHelper.runIfAlive(fragment, new SettingsNotificationAction(fragment, 4));
                break;
            }
            case 3:
                this.fragment.refreshPermissionStatus();
                break;
            case 4:
                ResultHelper.runInBackground(new SettingsNotificationAction(this.fragment, 0));
                break;
            default:
                ResultHelper.runInBackground(new SettingsNotificationAction(this.fragment, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
