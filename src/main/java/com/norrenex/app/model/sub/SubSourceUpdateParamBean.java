/*
 * Immutable Parcelable request value pairing a sender address with the on or off state to set for
 * it; neither field has a getter.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel4.ParcelCreator;

/**
 * Turns a subscription source (named by its sender address) on or off.
 */
@Keep
public final class SubSourceUpdateParamBean implements Parcelable {
    public static final Parcelable.Creator<SubSourceUpdateParamBean> CREATOR = new ParcelCreator(6);
    private final boolean active;
    private final String fromAddress;

    public SubSourceUpdateParamBean(boolean active, String fromAddress) {
        this.active = active;
        this.fromAddress = fromAddress;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // active goes first as an int, 1 or 0, then the address string; the creator has to read
        // them in this order.
        dest.writeInt(this.active ? 1 : 0);
        dest.writeString(this.fromAddress);
    }
}
