/*
 * A bottom-bar item for a group heading, built from its title text. Only the title is written to a
 * parcel. The index is not written, and it stays null until something assigns it.
 */
package dataitem;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel.ParcelableCreator;

public final class GroupTitleDataItem implements BottomItem {
    public static final Parcelable.Creator<GroupTitleDataItem> CREATOR = new ParcelableCreator(14);

    public String title;
    public Integer index;

    public GroupTitleDataItem(final String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public DataItemType getDataItemType() {
        return DataItemType.GroupTitle;
    }

}
