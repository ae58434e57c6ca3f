/*
 * Request body holding one on or off switch for a push.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class PushSwitchParamDTO {
    private final boolean enable;

    public PushSwitchParamDTO(boolean enable) {
        this.enable = enable;
    }
}
