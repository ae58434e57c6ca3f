package app.prefs;

/**
 * Keys of values that are kept per user in the preferences.
 */
public final class UserKeyUtils {

    private UserKeyUtils() {
    }

    /**
     * The name followed by the user's id, for example "search_history_list_42". Without a signed-in
     * user the id is null and the key ends in "_null", shared by every signed-out session.
     */
    public static String buildKey(String name, String userId) {
        return name + "_" + userId;
    }
}
