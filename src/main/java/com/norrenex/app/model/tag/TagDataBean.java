/*
 * Parcelable pair of ListTagVO lists, pinned and all, whose CREATOR is built as ParcelCreator(9).
 */
package com.norrenex.app.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;

import app.parcel4.ParcelCreator;

@Keep
public final class TagDataBean implements Parcelable {
    public static final Parcelable.Creator<TagDataBean> CREATOR = new ParcelCreator(9);
    private final ArrayList<ListTagVO> allTagList;
    private final ArrayList<ListTagVO> pinTagList;

    public TagDataBean(ArrayList<ListTagVO> pinTagList, ArrayList<ListTagVO> allTagList) {
        this.pinTagList = pinTagList;
        this.allTagList = allTagList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ArrayList<ListTagVO> getAllTagList() {
        return this.allTagList;
    }

    public final ArrayList<ListTagVO> getPinTagList() {
        return this.pinTagList;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Layout is the pinned size, each pinned item, then the all-list size and each of its
        // items. A reader must take them in this order, since each list is marked only by its
        // leading count. Both lists must be non-null because size() is called on each, and an
        // empty list writes just a 0.
        ArrayList<ListTagVO> pinList = this.pinTagList;
        dest.writeInt(pinList.size());
        Iterator<ListTagVO> it = pinList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
        ArrayList<ListTagVO> allList = this.allTagList;
        dest.writeInt(allList.size());
        Iterator<ListTagVO> it2 = allList.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(dest, flags);
        }
    }
}
