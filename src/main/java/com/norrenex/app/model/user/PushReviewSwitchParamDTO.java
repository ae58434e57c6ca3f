/*
 * Request body that turns the review push on or off and gives the hour for it.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class PushReviewSwitchParamDTO {
    private final boolean enable;
    private final int hour;

    public PushReviewSwitchParamDTO(boolean enable, int hour) {
        this.enable = enable;
        this.hour = hour;
    }
}
