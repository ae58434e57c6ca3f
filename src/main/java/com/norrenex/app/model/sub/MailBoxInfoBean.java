/*
 * Carries the id of the mail-receiving container, which may be null, and an open flag, as an
 * immutable Parcelable.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * The container that receives subscription mail, null until one is chosen.
 */
@Keep
public final class MailBoxInfoBean implements Parcelable {
    public static final Parcelable.Creator<MailBoxInfoBean> CREATOR = new ParcelCreator(29);
    private final String mailBoxContainerId;
    private final boolean open;

    public MailBoxInfoBean(String mailBoxContainerId, boolean open) {
        this.mailBoxContainerId = mailBoxContainerId;
        this.open = open;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getMailBoxContainerId() {
        return this.mailBoxContainerId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mailBoxContainerId);
        // After the id string, open is written as an int, 1 for true and 0 for false, so the
        // creator must read a string and then an int.
        dest.writeInt(this.open ? 1 : 0);
    }
}
