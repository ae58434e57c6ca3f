/*
 * A bottom-bar list item that draws a divider. It has no fields, so its parcel holds only the int
 * 1, and its creator is built with code 13.
 */
package dataitem;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel.ParcelableCreator;

public final class DividerDataItem implements BottomItem {
    public static final Parcelable.Creator<DividerDataItem> CREATOR = new ParcelableCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    @Override
    public DataItemType getDataItemType() {
        return DataItemType.Divider;
    }

}
