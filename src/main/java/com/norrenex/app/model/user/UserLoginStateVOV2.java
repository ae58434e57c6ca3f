/*
 * Login result pairing a fixed token with the user, the only part that can be replaced afterwards,
 * through setUser.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class UserLoginStateVOV2 {
    private final String token;
    private UserVOV2 user;

    public UserLoginStateVOV2(String token, UserVOV2 user) {
        this.token = token;
        this.user = user;
    }

    public final String getToken() {
        return this.token;
    }

    public final UserVOV2 getUser() {
        return this.user;
    }

    public final void setUser(UserVOV2 user) {
        this.user = user;
    }
}
