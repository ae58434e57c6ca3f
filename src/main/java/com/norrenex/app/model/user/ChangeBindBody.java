/*
 * Request body of an action and a code, both fixed at construction and exposed by no getter.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class ChangeBindBody {
    private final String action;
    private final String code;

    public ChangeBindBody(String action, String code) {
        this.action = action;
        this.code = code;
    }
}
