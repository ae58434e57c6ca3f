/*
 * Saved view state carrying a split ratio, a position and an enabled flag on top of the superclass
 * state. writeToParcel appends them after the superclass data in float, int, boolean order, and
 * SavedStateCreator reads them back in that same order. CREATOR is the Parcelable creator the
 * platform uses to restore it.
 */
package com.norrenex.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSavedState extends View.BaseSavedState {

   public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator();
   public boolean enabled;
   public float splitRatio;
   public int position;


   public ViewSavedState(Parcel parcel) {
      super(parcel);
   }

   /**
    * Used when saving: wraps the superclass state, and the three fields keep their Java defaults
    * of false, 0 and 0 until set.
    */
   public ViewSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      super.writeToParcel(out, flags);
      out.writeFloat(this.splitRatio);
      out.writeInt(this.position);
      // Parcel.writeBoolean and readBoolean need API level 29 or higher.
      out.writeBoolean(this.enabled);
   }
}
