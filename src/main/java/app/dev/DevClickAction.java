/*
 * Click handler for DevActivity, with the action chosen by kind. Kind 0 closes the activity. Kind
 * 1 and any other kind step a static ThrottleUtils value and then refresh the activity's labels.
 * Kind 1 adds 1000 to lastShowTime and wraps to 0 at 5000, while other kinds add 100 to
 * lastTapTime and wrap at 500. Because the counters are static, the new value is seen by every
 * reader of ThrottleUtils, not only by this activity.
 */
package app.dev;

import android.view.View;

import com.norrenex.app.ui.dev.DevActivity;

import app.webreader.ThrottleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DevClickAction implements Function1 {
    public final int kind;
    public final DevActivity activity;

    public DevClickAction(DevActivity devActivity, int i) {
        this.kind = i;
        this.activity = devActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        DevActivity devActivity = activity;
        View it = (View) obj;
        switch (i) {
            case 0:
                int i2 = DevActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(it, "it");
                devActivity.finish();
                break;
            case 1:
                int i3 = DevActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(it, "it");
                devActivity.getClass();
                long j = ThrottleUtils.lastShowTime;
                // From a value in range this cycles 0, 1000, 2000, 3000, 4000 and back to 0, since
                // 4000 + 1000 reaches 5000.
                ThrottleUtils.lastShowTime = j + 1000;
                if (ThrottleUtils.lastShowTime >= 5000) {
                    ThrottleUtils.lastShowTime = 0L;
                }
                // Runs after the change so the screen shows the new value.
                devActivity.updateLabels();
                break;
            default:
                int i4 = DevActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(it, "it");
                devActivity.getClass();
                long j2 = ThrottleUtils.lastTapTime;
                // Same wrap at a tenth of the step: 400 + 100 = 500 resets to 0.
                ThrottleUtils.lastTapTime = j2 + 100;
                if (ThrottleUtils.lastTapTime >= 500) {
                    ThrottleUtils.lastTapTime = 0L;
                }
                devActivity.updateLabels();
                break;
        }
        return unit;
    }
}
