package com.norrenex.app.model.list_option.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * How filterValue is matched against filterProperty.
 */
@Keep
public enum FilterOperate implements Parcelable {
    STARTS_WITH;

    /**
     * The constant travels by name: ParcelCreator(0) reads it back with valueOf.
     */
    public static final Parcelable.Creator<FilterOperate> CREATOR = new ParcelCreator(0);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
