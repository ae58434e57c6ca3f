package com.norrenex.app.model.list_option.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * The field a list is sorted by; sent to the server by name.
 */
@Keep
public enum SortBy implements Parcelable {
    CreateTime,
    UpdateTime,
    Title,
    Progress,
    ArchiveTime,
    Count,
    Position;

    /**
     * The constant travels by name: ParcelCreator(3) reads it back with valueOf.
     */
    public static final Parcelable.Creator<SortBy> CREATOR = new ParcelCreator(3);

    /**
     * The name the server takes for this value in list queries.
     */
    public final String getValue() {
        return name();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
