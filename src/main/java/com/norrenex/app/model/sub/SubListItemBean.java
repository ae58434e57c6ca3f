/*
 * Holds a subscription container (id, item count, title, cover) with a list of
 * SubContentItemLiteBean previews, as a Parcelable and a BottomItem of the SubListItem kind. The
 * four scalar fields are parcelled first, then the children as a count followed by each child's
 * fields inline.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel4.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A subscription container with its newest items.
 */
@Keep
public final class SubListItemBean implements Parcelable, BottomItem {
    public static final Parcelable.Creator<SubListItemBean> CREATOR = new ParcelCreator(3);
    private final String containerId;
    private final int containerContentCount;
    private final String containerTitle;
    private final String containerCoverImg;
    /**
     * Held by reference: the constructor stores the caller's list and getChildren returns that
     * same list, so changes made through either show here and in later parcels.
     */
    private final ArrayList<SubContentItemLiteBean> children;

    public SubListItemBean(String containerId, int containerContentCount, String containerTitle, String containerCoverImg, ArrayList<SubContentItemLiteBean> children) {
        this.containerId = containerId;
        this.containerContentCount = containerContentCount;
        this.containerTitle = containerTitle;
        this.containerCoverImg = containerCoverImg;
        this.children = children;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final int getContainerContentCount() {
        return this.containerContentCount;
    }

    public final String getContainerTitle() {
        return this.containerTitle;
    }

    public final ArrayList<SubContentItemLiteBean> getChildren() {
        return this.children;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.SubListItem;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.containerId);
        dest.writeInt(this.containerContentCount);
        dest.writeString(this.containerTitle);
        dest.writeString(this.containerCoverImg);
        // children is used without a null check, so it must not be null; an empty list writes a
        // count of 0 and nothing after it.
        dest.writeInt(this.children.size());
        Iterator<SubContentItemLiteBean> childrenIterator = this.children.iterator();
        while (childrenIterator.hasNext()) {
            // Each child writes its own fields with the same flags and with no marker between
            // children, so the reader must rebuild exactly the counted number.
            childrenIterator.next().writeToParcel(dest, flags);
        }
    }
}
