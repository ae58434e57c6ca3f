/*
 * Holds an author's id, name, cover image and note count, unchanged after construction; it can be
 * written to a Parcel and is shown as a bottom-bar item.
 */
package com.norrenex.app.model.answer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel.ParcelableCreator;

@Keep
public final class SpaceAuthorVO implements Parcelable, BottomItem {
    /**
     * Rebuilds instances from a Parcel, so it has to read the values in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<SpaceAuthorVO> CREATOR = new ParcelableCreator(0);
    private final String id;
    private final String name;
    private final String coverImg;
    private final long noteCount;

    public SpaceAuthorVO(String id, String name, String coverImg, long noteCount) {
        this.id = id;
        this.name = name;
        this.coverImg = coverImg;
        this.noteCount = noteCount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    /**
     * Always SpaceAuthor, whatever the field values.
     */
    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.SpaceAuthor;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverImg);
        dest.writeLong(this.noteCount);
    }
}
