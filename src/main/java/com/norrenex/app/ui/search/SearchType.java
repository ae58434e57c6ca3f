/*
 * Lists the search categories, each pairing a title string resource with an icon drawable; MEMO
 * and HIGHLIGHT share one icon, as do ARTICLE and SUBSCRIBE. toString resolves the title through
 * the application context held by AppGlobals, so that context must be set and the text follows the
 * current locale.
 */
package com.norrenex.app.ui.search;

import androidx.annotation.Keep;

import app.AppGlobals;

import kotlin.enums.EnumEntriesKt;

import com.norrenex.app.ink.R;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum SearchType {
    AGGREGATE(R.string.all, R.drawable.icon_weekly_13_16),
    ARTICLE(R.string.super_link, R.drawable.ic_top_ten_11_15),
    MEMO(R.string.think_note_list_title, R.drawable.ic_hilight),
    HIGHLIGHT(R.string.read_doc_highlight, R.drawable.ic_hilight),
    SUBSCRIBE(R.string.sub, R.drawable.ic_top_ten_11_15);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconId;
    private final int titleId;

    /**
     * Arguments arrive title first, then icon, the reverse of the field order.
     */
    private SearchType(int titleId, int iconId) {
        this.titleId = titleId;
        this.iconId = iconId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    @Override
    public String toString() {
        String string = AppGlobals.getAppContext().getString(this.titleId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
