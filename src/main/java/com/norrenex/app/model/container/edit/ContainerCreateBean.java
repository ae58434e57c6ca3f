/*
 * Carries the values for creating a container under parentId: title, description, cover image and
 * main colour, all final strings without getters; the object can be written to a Parcel.
 */
package com.norrenex.app.model.container.edit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

@Keep
public final class ContainerCreateBean implements Parcelable {
    public static final Parcelable.Creator<ContainerCreateBean> CREATOR = new ParcelCreator(4);
    private final String parentId;
    private final String title;
    private final String description;
    private final String coverImg;
    private final String mainColor;

    public ContainerCreateBean(String parentId, String title, String description, String coverImg, String mainColor) {
        this.parentId = parentId;
        this.title = title;
        this.description = description;
        this.coverImg = coverImg;
        this.mainColor = mainColor;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order with parentId first; the reading side behind CREATOR must
        // follow the same order, and writeString accepts null for any of them.
        dest.writeString(this.parentId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.coverImg);
        dest.writeString(this.mainColor);
    }
}
