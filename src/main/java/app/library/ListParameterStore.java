package app.library;

import app.prefs.PreferenceWrapper;

import eh.e_2;

import yf.i;

public final class ListParameterStore {
    public static final ListParameterStore INSTANCE = new ListParameterStore();
    public static final e_2 converter = new e_2();
    public static final PreferenceWrapper prefs;

    public static Object load(String key, Class clazz) {
        String prefix = key == null ? "" : key;
        // Key is the simple class name plus the key; null counts as empty. Example: class
        // SortParam, key "home" gives "SortParamhome".
        String storageKey = clazz.getSimpleName().concat(prefix);
        String json = prefs.getString(storageKey, "");

        // A missing entry gives null, not a default instance.
        if (json.length() == 0) {
            return null;
        }

        return converter.f(json, clazz);
    }

    public static void save(Object parameter, String key) {
        i.e(parameter, "parameter");
        String prefix = key == null ? "" : key;
        // Saved under the runtime class, so load must pass that same class.
        String storageKey = parameter.getClass().getSimpleName().concat(prefix);
        String json = converter.l(parameter);
        i.b(json);
        prefs.putString(storageKey, json);
    }

    static {
        prefs = new PreferenceWrapper("ListParameterService");
    }
}
