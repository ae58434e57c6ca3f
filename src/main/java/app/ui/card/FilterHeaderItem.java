/*
 * A list header that carries the current filters: a title, the selected tags and card types, a
 * getter and setter pair for the unread filter, and a flags value. It reports itself as a Header
 * to both ContainerItemType and DataItemType. It writes its state to a Parcel for the CREATOR
 * built with ParcelableCreator(20) to read back. The two lists are stored as passed, so code that
 * edits them, such as the chip removal in DialogClickListener, changes this header's state
 * directly.
 */
package app.ui.card;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel.ParcelableCreator;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterHeaderItem implements ContentItem, BottomItem {

    public static final Parcelable.Creator<FilterHeaderItem> CREATOR = new ParcelableCreator(20);

    public String title;
    public final ArrayList<CardTagVOV2> filterTags;
    public final ArrayList<CardType> cardTypes;

    /**
     * Answers the unread filter state. filterUnread unboxes its result, so it must not return
     * null.
     */
    public final Function0 getFilterUnread;

    /**
     * The setter matching getFilterUnread. This class only stores it and writes it to the parcel.
     */
    public final Function1 setFilterUnread;
    public final int flags;

    public FilterHeaderItem(String title, ArrayList filterTags, ArrayList cardTypes, Function0 getFilterUnread, Function1 setFilterUnread, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(filterTags, "filterTags");
        Intrinsics.checkNotNullParameter(cardTypes, "cardTypes");
        Intrinsics.checkNotNullParameter(getFilterUnread, "getFilterUnread");
        Intrinsics.checkNotNullParameter(setFilterUnread, "setFilterUnread");
        this.title = title;
        this.filterTags = filterTags;
        this.cardTypes = cardTypes;
        this.getFilterUnread = getFilterUnread;
        this.setFilterUnread = setFilterUnread;
        this.flags = i;
    }

    /**
     * Whether the unread filter is on, as getFilterUnread answers it.
     */
    public final boolean filterUnread() {
        // Unboxing throws NullPointerException if the getter yields null, and a result that is not
        // a Boolean throws ClassCastException.
        return (Boolean) getFilterUnread.invoke();
    }

    // The header line of the list, such as "#tag" on a tag's list.
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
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
        // Each list is written as a count followed by its entries, so a reader knows how many
        // entries to take back.
        ArrayList filterTags = this.filterTags;
        dest.writeInt(filterTags.size());
        Iterator it = filterTags.iterator();
        while (it.hasNext()) {
            ((CardTagVOV2) it.next()).writeToParcel(dest, flags);
        }
        ArrayList cardTypes = this.cardTypes;
        dest.writeInt(cardTypes.size());
        Iterator it2 = cardTypes.iterator();
        while (it2.hasNext()) {
            ((CardType) it2.next()).writeToParcel(dest, flags);
        }
        // Both functions are written as Serializable. A function object that does not implement it
        // throws ClassCastException here.
        dest.writeSerializable((Serializable) this.getFilterUnread);
        dest.writeSerializable((Serializable) this.setFilterUnread);
        // The fields go title, tags, types, getter, setter, flags, and reading back must follow
        // this order exactly.
        dest.writeInt(this.flags);
    }

    public FilterHeaderItem(ArrayList filterTags, ArrayList cardTypes, Function0 getFilterUnread, Function1 setFilterUnread) {
        // Fills in a placeholder title and flags of -1.
        this("Title not set", filterTags, cardTypes, getFilterUnread, setFilterUnread, -1);
    }
}
