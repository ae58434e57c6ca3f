/*
 * Loads the saved reader style for one of two modes chosen by a boolean. It parses JSON stored
 * under a key derived from that boolean with Gson. When nothing is stored, it builds the style
 * from a built-in theme: the paper theme for true and the default theme for false.
 */
package app.note.ui;

import com.norrenex.app.home.view.reader.ReaderStyle;

import app.reader.theme.ThemeCatalog;
import app.reader.theme.ThemeItemBean;
import com.google.gson.Gson;
import app.prefs.PreferenceWrapper;

public final class ReaderStyleStore {
    public static final ReaderStyleStore INSTANCE = new ReaderStyleStore();
    // The same store under the name most callers use.
    public static final ReaderStyleStore instance = INSTANCE;
    public static final Gson gson = new Gson();
    public static final PreferenceWrapper prefs = new PreferenceWrapper();

    public static ReaderStyle loadStyle(boolean z) {
        // Appending the boolean gives one key per mode: true reads "sp_key_style_v3true" and false
        // reads "sp_key_style_v3false".
        String str = "sp_key_style_v3" + z;
        PreferenceWrapper preferenceWrapper = prefs;
        String string = preferenceWrapper.getString(str, "");
        // Any non-empty value goes to Gson, and a parse failure propagates to the caller instead
        // of falling back to a theme.
        if (string.length() != 0) {
            return (ReaderStyle) gson.fromJson(string, ReaderStyle.class);
        }
        // Nothing stored yet: build the style from the built-in theme for this mode
        if (z) {
            ReaderStyleCompanion companion = ReaderStyle.Companion;
            ThemeItemBean themeItemBean = ThemeCatalog.paperTheme;
            // toReaderStyle is static, so this getClass call only checks that the companion is not
            // null.
            companion.getClass();
            return ReaderStyleCompanion.toReaderStyle(themeItemBean);
        }
        ReaderStyleCompanion companion2 = ReaderStyle.Companion;
        ThemeItemBean themeItemBean2 = ThemeCatalog.defaultTheme;
        companion2.getClass();
        return ReaderStyleCompanion.toReaderStyle(themeItemBean2);
    }
}
