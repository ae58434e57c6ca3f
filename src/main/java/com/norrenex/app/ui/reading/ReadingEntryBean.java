package com.norrenex.app.ui.reading;

import androidx.annotation.Keep;

import com.norrenex.app.ink.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReadingEntryBean {

    TempStorage(
            "暂存箱",
            R.drawable.ic_temp_storage_24_24,
            "nl://read/storageBox"
    ),

    Annotation(
            "批注",
            R.drawable.ic_annotation_24_24,
            "nl://read/highlight"
    ),

    Archived(
            "已归档",
            R.drawable.ic_archived_24_24,
            "nl://read/archived"
    ),

    Subscribe(
            "订阅",
            R.drawable.ic_subscribe_24_24,
            "nl://read/subscribe"
    );

    private final String displayName;
    /**
     * Drawable resource id that bindTabData sets on the entry card's icon.
     */
    private final int iconId;
    private final String scheme;

    ReadingEntryBean(String displayName, int iconId, String scheme) {
        this.displayName = displayName;
        this.iconId = iconId;
        this.scheme = scheme;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getScheme() {
        return this.scheme;
    }

    /**
     * Built once from values(), so entries keep declaration order; a lookup that stops at the
     * first match follows that order.
     */
    private static final EnumEntries<ReadingEntryBean> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReadingEntryBean> getEntries() {
        return entries;
    }


}
