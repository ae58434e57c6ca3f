/*
 * Names the other user an account is already bound to, through the conflictName it returns.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class ConflictUserInfo {
    private final String conflictName;

    public ConflictUserInfo(String conflictName) {
        this.conflictName = conflictName;
    }

    public final String getConflictName() {
        return this.conflictName;
    }
}
