/*
 * Ten constants with no fields of their own; getEntries returns the list built once from values()
 * in declaration order.
 */
package com.norrenex.app.model.space;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum DataType {
    NOTE_1,
    NOTE_2,
    CONTAINER_1,
    CONTAINER_2,
    AUTHOR_1,
    NOTE_3,
    TAG_1,
    GLANCE_1,
    NOTE_4,
    NOTE_5;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
