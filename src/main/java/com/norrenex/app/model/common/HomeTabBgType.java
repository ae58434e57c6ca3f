/*
 * Maps each home tab to a string prefix, a foreground drawable and a background color resource.
 * READ, PARK and ANSWER share the same drawable and every constant shares the same color, so among
 * those three only the prefix differs. getEntries returns a list built once from values().
 */
package com.norrenex.app.model.common;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import com.norrenex.app.ink.R;

import kotlin.enums.EnumEntries;

@Keep
public enum HomeTabBgType {
    /**
     * The prefixes do not match the constant names, for example THINKING uses "ideaV3", so a
     * prefix cannot be turned back into a constant with valueOf.
     */
    READ("readV1", R.drawable.bg_fg_read, R.color.color_primary_bg),
    THINKING("ideaV3", R.drawable.bg_fg_idea, R.color.color_primary_bg),
    PARK("parkV0", R.drawable.bg_fg_read, R.color.color_primary_bg),
    ANSWER("answer", R.drawable.bg_fg_read, R.color.color_primary_bg);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int bgColorId;
    private final int fgId;
    private final String prefix;

    HomeTabBgType(String prefix, int fgId, int bgColorId) {
        this.prefix = prefix;
        this.fgId = fgId;
        this.bgColorId = bgColorId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getBgColorId() {
        return this.bgColorId;
    }

    public final int getFgId() {
        return this.fgId;
    }

    public final String getPrefix() {
        return this.prefix;
    }
}
