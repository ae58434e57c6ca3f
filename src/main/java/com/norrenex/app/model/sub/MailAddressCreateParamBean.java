/*
 * Immutable request data for a new mail address that can be sent through a Parcel; it has no
 * getters.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * Creates a subscription mail address with a remark; isDefault makes it the user's default
 * address.
 */
@Keep
public final class MailAddressCreateParamBean implements Parcelable {
    public static final Parcelable.Creator<MailAddressCreateParamBean> CREATOR = new ParcelCreator(27);
    private final String address;
    private final boolean isDefault;
    private final String remark;

    public MailAddressCreateParamBean(String address, boolean isDefault, String remark) {
        this.address = address;
        this.isDefault = isDefault;
        this.remark = remark;
    }

    /**
     * Short form for the common case, in which the new address is not made the default.
     */
    public MailAddressCreateParamBean(String address, String remark) {
        this(address, false, remark);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        // isDefault sits as a 1 or 0 int between the two strings, so reading must take string,
        // int, string.
        dest.writeInt(this.isDefault ? 1 : 0);
        dest.writeString(this.remark);
    }
}
