/*
 * Holds a user's profile as fixed values: id, name, avatar, phone, a day count, a medal number
 * string, a contact flag and the third-party binding, each set once by the constructor and read
 * through its getter.
 */
package com.norrenex.app.model.user;

import androidx.annotation.Keep;

@Keep
public final class UserVOV2 {
    private final String id;
    private final String name;
    private final String avatar;
    private final String phone;
    private final int days;
    private final String spiritualShareholderMedalNo;
    private final boolean isContact;
    /**
     * Nested binding details; like the string fields it may be null, since the constructor checks
     * none of them.
     */
    private final ThirdPartyVO thirdParty;

    public UserVOV2(String id, String name, String avatar, String phone, int days, String spiritualShareholderMedalNo, boolean isContact, ThirdPartyVO thirdParty) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.phone = phone;
        this.days = days;
        this.spiritualShareholderMedalNo = spiritualShareholderMedalNo;
        this.isContact = isContact;
        this.thirdParty = thirdParty;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * An int as passed in; no range is checked.
     */
    public final int getDays() {
        return this.days;
    }

    public final String getSpiritualShareholderMedalNo() {
        return this.spiritualShareholderMedalNo;
    }

    public final boolean isContact() {
        return this.isContact;
    }

    public final ThirdPartyVO getThirdParty() {
        return this.thirdParty;
    }
}
