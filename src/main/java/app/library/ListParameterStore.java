/*
 * Persists objects as JSON in the "ListParameterService" preference store. Each entry is keyed by
 * the object's simple class name plus an optional suffix, so load needs the same class and suffix
 * that save used.
 */
package app.library;

import app.prefs.PreferenceWrapper;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ListParameterStore {
    public static final ListParameterStore INSTANCE = new ListParameterStore();
    public static final Gson converter = new Gson();
    public static final PreferenceWrapper prefs;

    public static Object load(String key, Class clazz) {
        String prefix = key == null ? "" : key;
        // With a null key only the class name is used; class Filter with key "home" gives
        // "Filterhome".
        String storageKey = clazz.getSimpleName().concat(prefix);
        String json = prefs.getString(storageKey, "");

        if (json.length() == 0) {
            // Nothing stored under this key yields null rather than an exception.
            return null;
        }

        return converter.fromJson(json, clazz);
    }

    public static void save(Object parameter, String key) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        String prefix = key == null ? "" : key;
        // Uses the runtime class, so a subclass instance is stored under the subclass's name and
        // must be loaded with that class.
        String storageKey = parameter.getClass().getSimpleName().concat(prefix);
        String json = converter.toJson(parameter);
        Intrinsics.checkNotNull(json);
        prefs.putString(storageKey, json);
    }

    static {
        prefs = new PreferenceWrapper("ListParameterService");
    }
}
