/*
 * Handles clicks on the night-mode screen by a type code fixed at construction. Codes 0 and 1
 * toggle following the system, 2 and 3 choose night or day, and any other code closes the screen.
 * Each setting branch writes a pref, has the fragment redraw through updateModeViews, then applies
 * the app-wide mode recomputed from the saved prefs.
 */
package app.settings;

import android.view.View;

import app.navigation2.ResultHelper;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NightModeClickHandler implements Function1 {
    public final int type;
    public final NightModeFragment fragment;

    public NightModeClickHandler(NightModeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Toggles by writing the inverse of the stored value, e.g. true becomes false.
                // After that, the manual choice under "nightMode" decides the mode again.
                boolean followSystem = !SettingsPrefs.isNightModeFollowSystem();
                SettingsPrefs.prefs.putBoolean("nightModeFollowSystem", followSystem);
                this.fragment.updateModeViews();
                // The mode is recomputed from prefs after the write: -1 while following the
                // system, otherwise 2 when the night pref is set, else 1.
                AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                boolean followSystem2 = !SettingsPrefs.isNightModeFollowSystem();
                SettingsPrefs.prefs.putBoolean("nightModeFollowSystem", followSystem2);
                this.fragment.updateModeViews();
                AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                // The choice is stored even while following the system; it then has no effect on
                // the mode until following is turned off.
                SettingsPrefs.prefs.putBoolean("nightMode", true);
                this.fragment.updateModeViews();
                AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsPrefs.prefs.putBoolean("nightMode", false);
                this.fragment.updateModeViews();
                AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : SettingsPrefs.isNightMode() ? 2 : 1);
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ResultHelper.finishOrGoHome(this.fragment);
                break;
        }
        return Unit.INSTANCE;
    }
}
