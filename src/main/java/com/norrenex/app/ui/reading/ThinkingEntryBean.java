package com.norrenex.app.ui.reading;

import androidx.annotation.Keep;

import com.norrenex.app.ink.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ThinkingEntryBean {

    Note(
            "想法",
            R.drawable.ic_note_24,
            "nl://think/note"
    ),

    Review(
            "回顾",
            R.drawable.ic_review_24,
            "nl://think/review"
    );

    private final String displayName;
    private final int iconId;
    private final String scheme;

    ThinkingEntryBean(String displayName, int iconId, String scheme) {
        this.displayName = displayName;
        this.iconId = iconId;
        this.scheme = scheme;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final int getIconId() {
        return iconId;
    }

    public final String getScheme() {
        return scheme;
    }

    /**
     * Built once from values() when the class loads, so each call to getEntries returns the same
     * list.
     */
    private static final EnumEntries<ThinkingEntryBean> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThinkingEntryBean> getEntries() {
        return entries;
    }

}
