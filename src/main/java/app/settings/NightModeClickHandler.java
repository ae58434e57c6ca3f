package app.settings;

import android.view.View;

import app.navigation2.ResultHelper;

import h.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 and 1 both toggle follow-system, from the row and from its switch icon. Types 2 and 3
 * store night or normal mode, and any other value closes the screen.
 */
public final class NightModeClickHandler implements Function1 {
    public final int type;
    public final NightModeFragment fragment;

    public NightModeClickHandler(NightModeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.type) {
            case 0:
                Intrinsics.e(it, "it");
                // The write must come first, because updateModeViews and the value below both
                // reread the prefs.
                boolean followSystem = !SettingsPrefs.isFollowSystem();
                SettingsPrefs.prefs.putBoolean("nightModeFollowSystem", followSystem);
                this.fragment.updateModeViews();
                // Follow-system gives -1. Otherwise night gives 2 and normal gives 1, so
                // follow-system always overrides the stored nightMode flag.
                q_2.k(SettingsPrefs.isFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            case 1:
                Intrinsics.e(it, "it");
                boolean followSystem2 = !SettingsPrefs.isFollowSystem();
                SettingsPrefs.prefs.putBoolean("nightModeFollowSystem", followSystem2);
                this.fragment.updateModeViews();
                q_2.k(SettingsPrefs.isFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            case 2:
                Intrinsics.e(it, "it");
                // While follow-system is on, this value is stored but -1 is still passed on.
                SettingsPrefs.prefs.putBoolean("nightMode", true);
                this.fragment.updateModeViews();
                q_2.k(SettingsPrefs.isFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            case 3:
                Intrinsics.e(it, "it");
                SettingsPrefs.prefs.putBoolean("nightMode", false);
                this.fragment.updateModeViews();
                q_2.k(SettingsPrefs.isFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            default:
                Intrinsics.e(it, "it");
                ResultHelper.finishOrGoHome(this.fragment);
                break;
        }
        return Unit.a;
    }
}
