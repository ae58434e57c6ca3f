package com.norrenex.app.home.api.body;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Creates a tag, under parentId when one is given.
 */
@Keep
public final class CreateTagReqBody {
    private final String name;
    private final String parentId;

    public CreateTagReqBody(String name, String parentId) {
        this.name = name;
        this.parentId = parentId;
    }

    // Default-arguments constructor: a set bit of mask replaces that argument with its default.
    public CreateTagReqBody(String name, String parentId, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? null : parentId);
    }

    public CreateTagReqBody(String name) {
        this(name, null);
    }
}
