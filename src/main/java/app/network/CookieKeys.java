/*
 * Holds a single shared PreferenceWrapper constant named "cookie-sp".
 */
package app.network;

import app.prefs.PreferenceWrapper;

public abstract class CookieKeys {
    public static final PreferenceWrapper COOKIE_SP_KEY = new PreferenceWrapper("cookie-sp");
}
