/*
 * Immutable wrapper around one code string, fixed by the constructor and read through getCode.
 */
package com.norrenex.app.model.sub;

import androidx.annotation.Keep;

@Keep
public final class SubRequestBean {
    private final String code;

    public SubRequestBean(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
