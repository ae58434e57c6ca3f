/*
 * Handles settings clicks as a Kotlin Function1 that receives the clicked view and picks a
 * destination by the type fixed at construction. Web destinations go through
 * ContextUtils.openWebPage. The notification screen starts as a plain activity from the fragment's
 * context. Every branch returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.settings2.SettingsNotificationActivity;
import app.util.ContextUtils;

import com.norrenex.app.base.ui.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 and 1 both open the user community page with a fixed title. Any other value starts the
 * notification settings activity.
 */
public final class SettingsNavHandler implements Function1 {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsNavHandler(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;
        Fragment host = this.fragment;
        switch (this.type) {
            case 0:
                // A null view throws here before any navigation happens.
                Intrinsics.checkNotNullParameter(it, "it");
                int requestCode = WebActivity.REQUEST_CODE;
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the click must arrive while it is attached.
                ContextUtils.openWebPage(host.requireContext(), "https://feedback.appmaker.example", "用户社区");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                int requestCode2 = WebActivity.REQUEST_CODE;
                ContextUtils.openWebPage(host.requireContext(), "https://feedback.appmaker.example", "用户社区");
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = host.requireContext();
                // No flags are set, so the activity starts in the normal way from the host
                // context.
                context.startActivity(new Intent(context, (Class<?>) SettingsNotificationActivity.class));
                break;
        }
        return unit;
    }
}
