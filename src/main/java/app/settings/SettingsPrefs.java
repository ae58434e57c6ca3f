/*
 * Gives static, read-only access to flags in the shared preference store named Settings. Each
 * getter returns its default when its key has never been written.
 */
package app.settings;

import app.prefs.PreferenceWrapper;

public abstract class SettingsPrefs {

    public static final PreferenceWrapper prefs = new PreferenceWrapper("Settings");

    /**
     * 是否開啟夜間模式
     */
    public static boolean isNightMode() {
        return prefs.getPrefs().getBoolean("nightMode", false);
    }

    /**
     * 是否跟隨系統設置夜間模式
     */
    public static boolean isNightModeFollowSystem() {
        return prefs.getPrefs().getBoolean("nightModeFollowSystem", true);
    }

    /**
     * Defaults to false when unset.
     */
    public static boolean isVolumeControlPaging() {
        return prefs.getPrefs().getBoolean("volumeControlPaging", false);
    }

}
