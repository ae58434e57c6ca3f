package com.norrenex.app.model.container.edit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

/**
 * duplicate is true when the user already has a container with that name; msg is the server's text.
 */
@Keep
public final class CheckContainerNameResultBean implements Parcelable {
    public static final Parcelable.Creator<CheckContainerNameResultBean> CREATOR = new ParcelCreator(3);
    private final boolean duplicate;
    private final String msg;

    public CheckContainerNameResultBean(boolean duplicate, String msg) {
        this.duplicate = duplicate;
        this.msg = msg;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean getDuplicate() {
        return this.duplicate;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.duplicate ? 1 : 0);
        dest.writeString(this.msg);
    }
}
