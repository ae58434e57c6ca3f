package com.norrenex.app.model.space;

import androidx.annotation.Keep;

import extensions.ViewUtils;

import pf.a_2;

@Keep
public enum DataType {
    /**
     * Constants carry no values of their own. Their ordinals follow this order, so inserting or
     * reordering constants shifts them.
     */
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

    private static final a_2 $ENTRIES = ViewUtils.enumEntries(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
