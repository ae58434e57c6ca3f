package com.norrenex.app.home.api.body;

import androidx.annotation.Keep;

/**
 * Renames the tag with that id.
 */
@Keep
public final class EditTagReqBody {
    private final String name;
    private final String id;

    public EditTagReqBody(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
