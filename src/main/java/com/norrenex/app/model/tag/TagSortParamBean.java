/*
 * Parcelable pair of a double sort key and a tag id, with its CREATOR built as ParcelCreator(11).
 */
package com.norrenex.app.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel4.ParcelCreator;

@Keep
public final class TagSortParamBean implements Parcelable {
    public static final Parcelable.Creator<TagSortParamBean> CREATOR = new ParcelCreator(11);
    private final double sort;
    private final String tagId;

    public TagSortParamBean(double sort, String tagId) {
        this.sort = sort;
        this.tagId = tagId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final double getSort() {
        return this.sort;
    }

    public final String getTagId() {
        return this.tagId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the double first, then the tag id string. The constructor takes the same order,
        // sort before tagId, which is the reverse of the pin bean's argument order.
        dest.writeDouble(this.sort);
        dest.writeString(this.tagId);
    }
}
