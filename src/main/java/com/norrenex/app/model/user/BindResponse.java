package com.norrenex.app.model.user;

import androidx.annotation.Keep;

/**
 * status is false when the account is already bound to another user, named in conflictUserInfo.
 */
@Keep
public final class BindResponse {
    private final boolean status;
    private final ConflictUserInfo conflictUserInfo;

    public BindResponse(boolean status, ConflictUserInfo conflictUserInfo) {
        this.status = status;
        this.conflictUserInfo = conflictUserInfo;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final ConflictUserInfo getConflictUserInfo() {
        return this.conflictUserInfo;
    }
}
