/*
 * Enum of three content tabs, each with a string id and a drawable icon, that can be sent in a
 * Parcel. writeToParcel writes only the constant's name, so the reading side must map that name
 * back to a constant. Renaming a constant therefore changes the value sent through the parcel,
 * while the id strings play no part in it.
 */
package com.norrenex.app.model.common.content;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import com.norrenex.app.ink.R;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum ContentTabType implements Parcelable {
    Index("index", R.drawable.ic_all_20),
    Subset("subset", R.drawable.ic_subset_20),
    Tag("tag", R.drawable.ic_tag_20);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The creator must resolve the name written by writeToParcel, not the id field.
     */
    public static final Parcelable.Creator<ContentTabType> CREATOR = new ParcelableCreator(26);
    private final String id;
    private final int imgId;

    ContentTabType(String id, int imgId) {
        this.id = id;
        this.imgId = imgId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final int getImgId() {
        return this.imgId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Sends the enum name, so Subset is written as "Subset" and not as its id "subset".
        parcel.writeString(name());
    }
}
