package com.norrenex.app.model.share;

import androidx.annotation.Keep;

/**
 * The poster styles of the share screen; each draws its text with its own reader font, named by
 * the font's id.
 */
@Keep
public enum ShareTemplate {
    Yin("印", "sys"),
    QianZi("千字", "xwwk");

    private final String displayName;
    private final String fontId;

    ShareTemplate(String displayName, String fontId) {
        this.displayName = displayName;
        this.fontId = fontId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFontId() {
        return this.fontId;
    }
}
