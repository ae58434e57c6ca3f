/*
 * Immutable wrapper around one code string, fixed by the constructor and returned by getCode.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class AppWxLoginParamDTO {
    private final String code;

    public AppWxLoginParamDTO(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
