/*
 * Parcelable pair of a tag id and a pin flag, with its CREATOR built as ParcelCreator(10).
 */
package com.norrenex.app.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel4.ParcelCreator;

@Keep
public final class TagPinParamBean implements Parcelable {
    public static final Parcelable.Creator<TagPinParamBean> CREATOR = new ParcelCreator(10);
    private final boolean pin;
    private final String tagId;

    public TagPinParamBean(String tagId, boolean pin) {
        this.tagId = tagId;
        this.pin = pin;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean getPin() {
        return this.pin;
    }

    public final String getTagId() {
        return this.tagId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagId);
        // The flag is written as an int after the tag id string, 1 for true and 0 for false, so a
        // reader takes the string first and then the int.
        dest.writeInt(this.pin ? 1 : 0);
    }
}
