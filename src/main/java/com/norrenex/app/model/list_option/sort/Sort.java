package com.norrenex.app.model.list_option.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * Sort direction of a list.
 */
@Keep
public enum Sort implements Parcelable {
    Asc,
    Desc;

    /**
     * The constant travels by name: ParcelCreator(2) reads it back with valueOf.
     */
    public static final Parcelable.Creator<Sort> CREATOR = new ParcelCreator(2);

    /**
     * The name the server takes for this value in list queries.
     */
    public final String getValue() {
        return name();
    }

    /**
     * The opposite direction, used when the same sort field is picked again.
     */
    public final Sort reverse() {
        return this == Asc ? Desc : Asc;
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
