/*
 * Third-party binding state: wxBind is a boxed Boolean that can be null, so unboxing it needs a
 * null check first.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class ThirdPartyVO {
    private final Boolean wxBind;
    private final String wxName;

    public ThirdPartyVO(Boolean wxBind, String wxName) {
        this.wxBind = wxBind;
        this.wxName = wxName;
    }

    public final Boolean getWxBind() {
        return this.wxBind;
    }

    public final String getWxName() {
        return this.wxName;
    }
}
