/*
 * Rebuilds a ViewSavedState from a parcel. The constructor reads the superclass state, then split
 * ratio, position and enabled flag are read as float, int and boolean, in the order
 * ViewSavedState.writeToParcel writes them, so both sides must change together.
 */
package com.norrenex.app;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ViewSavedState state = new ViewSavedState(parcel);
      state.splitRatio = 0.5F;
      state.splitRatio = parcel.readFloat();
      state.position = parcel.readInt();
      state.enabled = parcel.readBoolean();
      return state;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ViewSavedState[size];
   }
}
