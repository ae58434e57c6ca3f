/*
 * Keeps the logged-in user's state both in memory and in preferences: loadState reads the stored
 * JSON on first use, saveState replaces both copies and publishes the user to userLiveData, and
 * clearSession drops the state along with the cookie preferences. The last four methods only
 * forward to these three.
 */
package app.account.login;

import androidx.lifecycle.MutableLiveData;

import com.norrenex.app.model.user.UserLoginStateVOV2;
import com.norrenex.app.model.user.UserVOV2;

import app.network.CookieKeys;
import app.prefs.PreferenceWrapper;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class UserSession {
    /**
     * In-memory copy; null until loaded or saved, and null again after clearSession.
     */
    public static UserLoginStateVOV2 cachedState;

    public static final Gson json = new Gson();

    public static final PreferenceWrapper store = new PreferenceWrapper("user_info");

    /**
     * Set only by saveState; clearSession posts no change to it.
     */
    public static final MutableLiveData userLiveData = new MutableLiveData();

    // Returns the user of the already cached state only; does not load from storage.
    public static UserVOV2 getUser() {
        UserLoginStateVOV2 state = cachedState;
        if (state != null) {
            return state.getUser();
        }
        return null;
    }

    public static UserLoginStateVOV2 loadState() {
        String key;
        if (cachedState == null) {
            // The storage key is the simple class name, the same key saveState writes under.
            key = Reflection.getOrCreateKotlinClass(UserLoginStateVOV2.class).getSimpleName();
            Intrinsics.checkNotNull(key);
            String stored = store.getString(key, "");
            // An empty string means nothing is stored, so the cache stays null and the next call
            // reads storage again.
            if (stored.length() > 0) {
                cachedState = (UserLoginStateVOV2) json.fromJson(stored, UserLoginStateVOV2.class);
            }
        }
        return cachedState;
    }

    public static void saveState(UserLoginStateVOV2 userLoginStateVOV2) {
        String key;
        Intrinsics.checkNotNullParameter(userLoginStateVOV2, "state");
        // The cache is updated before storage, so getUser sees the new state at once.
        cachedState = userLoginStateVOV2;
        key = Reflection.getOrCreateKotlinClass(UserLoginStateVOV2.class).getSimpleName();
        Intrinsics.checkNotNull(key);
        String serialized = json.toJson(userLoginStateVOV2);
        Intrinsics.checkNotNullExpressionValue(serialized, "toJson(...)");
        store.putString(key, serialized);
        // LiveData.setValue must be called on the main thread, so saveState must run there too.
        userLiveData.setValue(userLoginStateVOV2.getUser());
    }

    public static void clearSession() {
        cachedState = null;
        // apply writes to disk in the background; the in-memory cache is already null at this
        // point.
        store.getPrefs().edit().clear().apply();
        PreferenceWrapper cookieKeys = CookieKeys.COOKIE_SP_KEY;
        cookieKeys.getPrefs().edit().clear().apply();
    }

    /* ---------- the same session calls under the names the callers use ---------- */

    public static UserLoginStateVOV2 getLoginState() {
        return loadState();
    }

    public static void saveLoginState(UserLoginStateVOV2 userLoginStateVOV2) {
        saveState(userLoginStateVOV2);
    }

    public static void logout() {
        clearSession();
    }

    public static void clear() {
        clearSession();
    }
}
