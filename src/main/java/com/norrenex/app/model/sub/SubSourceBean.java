/*
 * Groups subscription senders into an active list and a refused list, held by reference as given,
 * and parcels both as count-prefixed runs.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel4.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;

@Keep
public final class SubSourceBean implements Parcelable {
    public static final Parcelable.Creator<SubSourceBean> CREATOR = new ParcelCreator(4);
    private final ArrayList<SubSourceItemBean> activeList;
    private final ArrayList<SubSourceItemBean> refuseList;

    public SubSourceBean(ArrayList<SubSourceItemBean> activeList, ArrayList<SubSourceItemBean> refuseList) {
        this.activeList = activeList;
        this.refuseList = refuseList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final ArrayList<SubSourceItemBean> getActiveList() {
        return this.activeList;
    }

    public final ArrayList<SubSourceItemBean> getRefuseList() {
        return this.refuseList;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Layout: active count, active items, refused count, refused items; neither list may be
        // null, since size() is called without a check.
        dest.writeInt(this.activeList.size());
        Iterator<SubSourceItemBean> activeListIterator = this.activeList.iterator();
        while (activeListIterator.hasNext()) {
            // Each item writes only its five sender fields and none of its row flags, so the run
            // an item is written in is the only record of which list it came from.
            activeListIterator.next().writeToParcel(dest, flags);
        }
        dest.writeInt(this.refuseList.size());
        Iterator<SubSourceItemBean> refuseListIterator = this.refuseList.iterator();
        while (refuseListIterator.hasNext()) {
            refuseListIterator.next().writeToParcel(dest, flags);
        }
    }
}
