/*
 * A list header holding a title and one int, extra, which the item-count accessors read and write
 * under another name. It reports as a Header to both item type enums and parcels title, then
 * extra, for the CREATOR made by ParcelableCreator(18).
 */
package app.ui.card;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TitleHeaderItem implements ContentItem, BottomItem {

    public static final Parcelable.Creator<TitleHeaderItem> CREATOR = new ParcelableCreator(18);
    public String title;
    public int extra;

    /**
     * Bit 2 of flags selects extra. Flags 3 gives 3 & 2 = 2, so extra is -1, and flags 1 gives 0,
     * so extra is 0. The title is always the placeholder.
     */
    public TitleHeaderItem(int flags) {
        this("Title not set", (flags & 2) != 0 ? -1 : 0);
    }

    /** Every default: the same as flags 3. */
    public TitleHeaderItem() {
        this(3);
    }

    public TitleHeaderItem(String title, int extra) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.extra = extra;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    /** Sets the title (the name the annotation lists use). */
    public final void updateTitle(String str) {
        setTitle(str);
    }

    /** extra, under the name the annotation lists read: the count shown with the title. */
    public final int getItemCount() {
        return this.extra;
    }

    /**
     * Writes extra directly with no range check, so a negative count is kept as given.
     */
    public final void setItemCount(int count) {
        this.extra = count;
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
        dest.writeString(this.title);
        // A reader must take the title first and the int second.
        dest.writeInt(this.extra);
    }
}
