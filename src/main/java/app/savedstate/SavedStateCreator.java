/*
 * Recreates FloatSavedState from a parcel. The constructor reads the superclass state first, then
 * the two floats are read in the order they were written.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    FloatSavedState floatSavedState = new FloatSavedState(parcel);
    floatSavedState.firstValue = parcel.readFloat();
    floatSavedState.secondValue = parcel.readFloat();
    return floatSavedState;
  }

  @Override
  public final Object[] newArray(int size) {
    // newArray returns an array of FloatSavedState with all entries null.
    return new FloatSavedState[size];
  }

}
