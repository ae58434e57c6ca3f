/*
 * Saved view state holding one query string after the parent's state. The Parcel constructor
 * restores the string, while the Parcelable constructor leaves query null until a caller sets it.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.u_2;

import view.state.ViewSavedState;

public final class QuerySavedState extends ViewSavedState {
    public static final Parcelable.Creator<QuerySavedState> CREATOR = new u_2(5);
    public String query;

    public QuerySavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.query = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.query);
    }

    public QuerySavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
