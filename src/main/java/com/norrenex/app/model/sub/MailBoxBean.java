/*
 * Holds one subscription mail address as an immutable Parcelable that also serves as a BottomItem
 * of the MailBox kind. The constructor sets all five fields once, and writeToParcel writes them in
 * declaration order, which the shared CREATOR has to read back in the same order.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel3.ParcelCreator;

/**
 * A subscription mail address, the container its mail goes to and how many sources send to it.
 */
@Keep
public final class MailBoxBean implements Parcelable, BottomItem {
    /**
     * Rebuilds instances from a Parcel and must consume four strings and then one int, the exact
     * layout writeToParcel produces.
     */
    public static final Parcelable.Creator<MailBoxBean> CREATOR = new ParcelCreator(28);
    private final String address;
    private final String addressId;
    private final String containerId;
    private final String containerTitle;
    private final int sourceCount;

    public MailBoxBean(String address, String addressId, String containerId, String containerTitle, int sourceCount) {
        this.address = address;
        this.addressId = addressId;
        this.containerId = containerId;
        this.containerTitle = containerTitle;
        this.sourceCount = sourceCount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final String getContainerTitle() {
        return this.containerTitle;
    }

    public final int getSourceCount() {
        return this.sourceCount;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.MailBox;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The strings go in declaration order, with sourceCount last as an int; reordering these
        // calls breaks reading the parcel back.
        dest.writeString(this.address);
        dest.writeString(this.addressId);
        dest.writeString(this.containerId);
        dest.writeString(this.containerTitle);
        dest.writeInt(this.sourceCount);
    }
}
