/*
 * Holds a tag as an immutable, parcelable id and name pair with value equality, so equal tags
 * match in sets and as map keys.
 */
package com.norrenex.app.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel4.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CardTagVOV2 implements Parcelable {
    public static final Parcelable.Creator<CardTagVOV2> CREATOR = new ParcelCreator(7);
    private final String id;
    private final String name;

    public CardTagVOV2(String id, String name) {
        this.id = id;
        this.name = name;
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardTagVOV2)) {
            return false;
        }
        CardTagVOV2 other = (CardTagVOV2) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals, so a null id
        // matches only another null id.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name);
    }

    public final int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        // Combines the two hashes as id * 31 + name, with null counted as 0; for id null and name
        // "a" that is 0 * 31 + 97 = 97.
        return (result * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}
