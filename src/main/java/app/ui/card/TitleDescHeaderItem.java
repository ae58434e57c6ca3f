/*
 * A list header holding a title, a description and an int level. It reports as a Header to both
 * item type enums and writes to a Parcel for the CREATOR made by ParcelableCreator(19).
 */
package app.ui.card;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TitleDescHeaderItem implements ContentItem, BottomItem {

    public static final Parcelable.Creator<TitleDescHeaderItem> CREATOR = new ParcelableCreator(19);

    public String title;

    public String description;
    public final int level;

    /**
     * Neither string may be null. Both text fields are public and mutable, so they can be changed
     * after construction.
     */
    public TitleDescHeaderItem(String title, String desc, int level) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.title = title;
        this.description = desc;
        this.level = level;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ContainerItemType getContainerItemType() {
        return ContainerItemType.Header;
    }

    @Override
    public final DataItemType getDataItemType() {
        return DataItemType.Header;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        String str = this.title;
        dest.writeString(str);
        dest.writeString(this.description);
        // The order is title, description, level, and a reader must take them back in the same
        // order.
        dest.writeInt(this.level);
    }
}
