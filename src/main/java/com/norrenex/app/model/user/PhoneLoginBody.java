/*
 * Login request body of a phone, a code, a bind flag and a type, built whole or through the
 * default-arguments constructor.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class PhoneLoginBody {
    private final String phone;
    private final String code;
    private final boolean bind;
    private final String type;

    public PhoneLoginBody(String phone, String code, boolean bind, String type) {
        this.phone = phone;
        this.code = code;
        this.bind = bind;
        this.type = type;
    }

    // Default-arguments constructor: a set bit of mask replaces that argument with its default.
    public PhoneLoginBody(String phone, String code, boolean bind, String type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 keeps phone and type, sets code to null and bind to true; phone has no
        // mask bit and always passes through.
        this(phone, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? true : bind, (mask & 8) != 0 ? null : type);
    }
}
