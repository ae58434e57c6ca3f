package com.norrenex.app.model.font_config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

/**
 * The format of a font file.
 */
@Keep
public enum NlFontType implements Parcelable {
    Ttf,
    Otf;

    /**
     * The constant travels by name: ParcelCreator(15) reads it back with valueOf.
     */
    public static final Parcelable.Creator<NlFontType> CREATOR = new ParcelCreator(15);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
