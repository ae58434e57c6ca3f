/*
 * Reads the current user's search history, stored as a JSON array of strings in the search_history
 * preferences under a key built from the user's id. An empty stored value or a JSON null yields a
 * new empty mutable list. Malformed JSON makes Gson throw instead.
 */
package app.search;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.model.user.UserVOV2;

import app.account.login.UserSession;
import app.prefs.UserKeyUtils;
import app.prefs.PreferenceWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchHistoryStore {
    public static final SearchHistoryStore INSTANCE = new SearchHistoryStore();
    public static final PreferenceWrapper historyStorage = new PreferenceWrapper("search_history");
    public static final Gson gson = new Gson();
    public static final Type historyType = new TypeToken<ArrayList<String>>() {}.getType();

    /** History is stored per user. */
    public static String getHistoryKey() {
        UserVOV2 user = UserSession.getUser();
        // When no user is logged in, a null id is passed to buildKey.
        return UserKeyUtils.buildKey("search_history_list", user != null ? user.getId() : null);
    }

    public static ArrayList<String> getHistory() {
        final String json = historyStorage.getString(getHistoryKey(), "");
        if (json.length() > 0) {
            ArrayList list = (ArrayList) gson.fromJson(json, TypeToken.get(historyType));
            return list == null ? new ArrayList() : list;
        }
        return new ArrayList();
    }
}
