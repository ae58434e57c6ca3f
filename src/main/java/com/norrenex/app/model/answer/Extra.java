/*
 * Holds a user count and an estimated reading time, set once in the constructor and only read
 * after; @Keep keeps code shrinking from renaming or removing them.
 */
package com.norrenex.app.model.answer;

import androidx.annotation.Keep;

@Keep
public final class Extra {
    private final int userCount;
    private final int estimatedReadingTime;

    public Extra(int userCount, int estimatedReadingTime) {
        this.userCount = userCount;
        this.estimatedReadingTime = estimatedReadingTime;
    }

    public final int getUserCount() {
        return this.userCount;
    }

    public final int getEstimatedReadingTime() {
        return this.estimatedReadingTime;
    }
}
