/*
 * Base saved state that wraps a parent view's Parcelable state and writes it into a parcel.
 * EMPTY_STATE stands for absent parent state.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.u_2;

public abstract class ViewSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Creator<ViewSavedState> CREATOR = new u_2(17);
    public final Parcelable superState;

    public ViewSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null here, and a null read from a parcel becomes EMPTY_STATE,
        // so the two swap on the way in and out.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public ViewSavedState() {
        // Leaves superState null, which writeToParcel then writes as a null parcelable.
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
