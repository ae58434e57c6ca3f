/*
 * Push settings of a user: the two enable flags can be changed in place through their setters,
 * while the review hour and minute are fixed at construction.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class UserSettingsVO {
    private boolean enableCollectPush;
    private boolean enableReviewPush;
    private final int reviewPushHour;
    private final int reviewPushMinute;

    public UserSettingsVO(boolean enableCollectPush, boolean enableReviewPush, int reviewPushHour, int reviewPushMinute) {
        this.enableCollectPush = enableCollectPush;
        this.enableReviewPush = enableReviewPush;
        this.reviewPushHour = reviewPushHour;
        this.reviewPushMinute = reviewPushMinute;
    }

    public final boolean getEnableCollectPush() {
        return this.enableCollectPush;
    }

    public final void setEnableCollectPush(boolean enableCollectPush) {
        // Changes only this object; nothing here sends the new value on.
        this.enableCollectPush = enableCollectPush;
    }

    public final boolean getEnableReviewPush() {
        return this.enableReviewPush;
    }

    public final void setEnableReviewPush(boolean enableReviewPush) {
        this.enableReviewPush = enableReviewPush;
    }

    public final int getReviewPushHour() {
        // Returned as given; the constructor checks no range.
        return this.reviewPushHour;
    }
}
