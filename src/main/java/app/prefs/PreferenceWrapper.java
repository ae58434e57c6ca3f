package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppGlobals;

import java.util.Collections;
import java.util.Set;

/**
 * One named SharedPreferences file. The file is opened on first use, so a wrapper held in a static
 * field may be created before AppGlobals has its context.
 */
public final class PreferenceWrapper {
    /**
     * The app's default preferences file, also opened directly as "nl_sp" elsewhere.
     */
    public static final String DEFAULT_NAME = "nl_sp";

    public final String name;
    private SharedPreferences prefs;

    public PreferenceWrapper() {
        this(DEFAULT_NAME);
    }

    public PreferenceWrapper(String name) {
        this.name = name;
    }

    public SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = AppGlobals.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /** A missing key gives defValue. */
    public String getString(String key, String defValue) {
        String value = getPrefs().getString(key, defValue);
        return value != null ? value : defValue;
    }

    // apply() updates memory at once and writes the file in the background
    public void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /** The stored set, or an empty set when the key is missing. Callers must not change it. */
    public static Set<String> getStringSet(PreferenceWrapper wrapper, String key) {
        Set<String> set = wrapper.getPrefs().getStringSet(key, null);
        return set != null ? set : Collections.<String>emptySet();
    }

    /**
     * The cookies kept for a domain: a string set under the domain as key, each entry one
     * "name=value" pair.
     */
    public static Set<String> getCookies(PreferenceWrapper wrapper, String domain) {
        return getStringSet(wrapper, domain);
    }
}
