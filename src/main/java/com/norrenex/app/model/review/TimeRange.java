/*
 * Fixed set of five time windows, each pairing a value string with a display label. toString
 * returns the value rather than the label, so string conversion of a constant yields its value,
 * and getEntries returns the entries list built once from values().
 */
package com.norrenex.app.model.review;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum TimeRange {
    LastMonth("lastMonth", "最近1个月"),
    LastQuarter("lastQuarter", "最近3个月"),
    LastHalfYear("lastHalfYear", "最近6个月"),
    LastYear("lastYear", "最近1年"),
    AllTime("allTime", "全部");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayName;
    private final String value;

    TimeRange(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
