/*
 * Holds a single mutable status int shown as the IntegrationStatus row. setStatus changes it in
 * place, so a row already in a list can be updated without a new bean; writeToParcel writes just
 * that int.
 */
package com.norrenex.app.model.integration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel2.ParcelCreator;

/**
 * The sync state shown at the top of the integration dialog: 1 synced, 2 syncing, 3 failed, anything else no integration.
 */
@Keep
public final class IntegrationStatusBean implements Parcelable, BottomItem {
    public static final Parcelable.Creator<IntegrationStatusBean> CREATOR = new ParcelCreator(20);
    /**
     * Mutable, and any int is accepted; nothing here limits it to the listed values.
     */
    private int status;

    public IntegrationStatusBean(int status) {
        this.status = status;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.IntegrationStatus;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
    }
}
