/*
 * Bind request body of a code and a force flag, both fixed at construction.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class WxBindBody {
    private final String code;
    private final boolean force;

    public WxBindBody(String code, boolean force) {
        this.code = code;
        this.force = force;
    }
}
