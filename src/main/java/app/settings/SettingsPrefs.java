package app.settings;

import preference.PreferenceWrapper;

public abstract class SettingsPrefs {

    /**
     * One shared store named "Settings" backs every getter below; keys must match what writers
     * use.
     */
    public static final PreferenceWrapper prefs = new PreferenceWrapper("Settings");

    /**
     * 是否開啟夜間模式
     */
    public static boolean isNightMode() {
        return prefs.getPreferences().getBoolean("nightMode", false);
    }

    /**
     * 是否跟隨系統設置夜間模式
     */
    public static boolean isNightModeFollowSystem() {
        return prefs.getPreferences().getBoolean("nightModeFollowSystem", true);
    }

    public static boolean isVolumeControlPaging() {
        // Defaults to false, so volume keys do not page until true is stored under
        // "volumeControlPaging".
        return prefs.getPreferences().getBoolean("volumeControlPaging", false);
    }

}
