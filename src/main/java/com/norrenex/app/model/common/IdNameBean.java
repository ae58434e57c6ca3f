/*
 * Parcelable holder for an id, a name and an optional containerId. writeToParcel writes the three
 * strings in the order id, name, containerId, and the creator must read them back in that order.
 * The fields are final, and the mask constructor only decides whether containerId is replaced by
 * null.
 */
package com.norrenex.app.model.common;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class IdNameBean implements Parcelable {
    /**
     * Android looks up this static creator by convention when it rebuilds instances, and it has to
     * mirror the write order of writeToParcel.
     */
    public static final Parcelable.Creator<IdNameBean> CREATOR = new ParcelableCreator(15);
    private final String containerId;
    private final String id;
    private final String name;

    /**
     * id and name are passed to Intrinsics.checkNotNullParameter, but containerId is stored without a check.
     */
    public IdNameBean(String id, String name, String containerId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.containerId = containerId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // Parcel.writeString accepts null, so a missing containerId passes through the parcel and
        // comes back as null.
        parcel.writeString(this.containerId);
    }

    // Default-arguments constructor: bit 4 of the mask leaves containerId null.
    public IdNameBean(String id, String name, String containerId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit is 1 << parameter index, and containerId is parameter 2, so mask 4 with
        // containerId "c1" stores null, while mask 0 keeps "c1".
        this(id, name, (mask & 4) != 0 ? null : containerId);
    }
}
