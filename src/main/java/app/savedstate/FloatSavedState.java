/*
 * Saved view state that keeps two floats after the superclass state. writeToParcel writes
 * firstValue and then secondValue, and SavedStateCreator reads them back in the same order.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FloatSavedState extends View.BaseSavedState {

  public static final SavedStateCreator CREATOR = new SavedStateCreator();
  
  public float firstValue;
  
  public float secondValue;
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    super.writeToParcel(parcel, flags);
    parcel.writeFloat(this.firstValue);
    parcel.writeFloat(this.secondValue);
  }
  
  public FloatSavedState(Parcel parcel) {
    // This constructor reads only the superclass state, so both floats stay 0 until the creator
    // sets them.
    super(parcel);
  }

  public FloatSavedState(Parcelable parcelable) {
    super(parcelable);
  }
  
}
