/*
 * Pairs a mail address id with the id of the target container and can be sent through a Parcel; it
 * has no getters.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * Moves a mail address's incoming mail to another container.
 */
@Keep
public final class EditMailLocationParamBean implements Parcelable {
    public static final Parcelable.Creator<EditMailLocationParamBean> CREATOR = new ParcelCreator(26);
    private final String containerId;
    private final String addressId;

    public EditMailLocationParamBean(String containerId, String addressId) {
        this.containerId = containerId;
        this.addressId = addressId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // containerId goes before addressId, the same order as the constructor arguments.
        dest.writeString(this.containerId);
        dest.writeString(this.addressId);
    }
}
