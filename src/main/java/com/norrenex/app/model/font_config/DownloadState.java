package com.norrenex.app.model.font_config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

/**
 * Whether a reader font's file is on the device.
 */
@Keep
public enum DownloadState implements Parcelable {
    NotDownload,
    Downloading,
    Downloaded;

    /**
     * The constant travels by name: ParcelCreator(13) reads it back with valueOf.
     */
    public static final Parcelable.Creator<DownloadState> CREATOR = new ParcelCreator(13);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
