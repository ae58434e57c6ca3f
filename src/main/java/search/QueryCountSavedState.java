/*
 * Saved view state carrying a query string and a count. They are written after the parent's state
 * and read back in the same order.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.u_2;

import view.state.ViewSavedState;

public final class QueryCountSavedState extends ViewSavedState {
    public static final Parcelable.Creator<QueryCountSavedState> CREATOR = new u_2(6);
    public final int count;
    public final String query;

    public QueryCountSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.query = parcel.readString();
        this.count = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.query);
        parcel.writeInt(this.count);
    }
}
