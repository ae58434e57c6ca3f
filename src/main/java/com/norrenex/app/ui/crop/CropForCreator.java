/*
 * Rebuilds CropFor values from a Parcel by reading the name that writeToParcel wrote and resolving
 * it with valueOf.
 */
package com.norrenex.app.ui.crop;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CropForCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new CropActivity.CropFor[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null name or one matching no constant makes valueOf throw.
        return CropActivity.CropFor.valueOf(parcel.readString());
    }
}
