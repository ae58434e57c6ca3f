package com.norrenex.app.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel.ParcelableCreator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One page of a paged list: its items, the total count, whether more pages follow, and the
 * page's index and size (the next page is pageIndex + 1). The items are parcelled one by one with
 * writeParcelable, so they must be Parcelable.
 */
@Keep
public final class PagingDataVO<T> implements Parcelable {
    public static final Parcelable.Creator<PagingDataVO> CREATOR = new ParcelableCreator(16);
    private final ArrayList<T> list;
    private final long total;
    private final boolean hasMore;
    private final int pageIndex;
    private final int pageSize;

    public PagingDataVO(ArrayList<T> list, long total, boolean hasMore, int pageIndex, int pageSize) {
        this.list = list;
        this.total = total;
        this.hasMore = hasMore;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final ArrayList<T> getList() {
        return this.list;
    }

    public final long getTotal() {
        return this.total;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        ArrayList<T> list = this.list;
        dest.writeInt(list.size());
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }
        dest.writeLong(this.total);
        dest.writeInt(this.hasMore ? 1 : 0);
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.pageSize);
    }
}
