/*
 * Callbacks reporting a font's load progress, success, failure or removal, each naming the font.
 */
package app.library;

import com.norrenex.app.model.font_config.NlFont;

public interface FontLoadListener {
    void onFontLoaded(NlFont font);

    void onFontProgress(int progress, NlFont font);

    void onFontFailed(Exception e, NlFont font);

    void onFontRemoved(NlFont font);
}
