/*
 * Groups the day records of one month of the heat map and parcels them as a nested list. records
 * is stored and returned as the same ArrayList, so callers share it.
 */
package com.norrenex.app.model.park;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One month of the reading heat map; containBeginOfMonth tells whether the month starts in the shown range.
 */
@Keep
public final class HeatMapBean implements Parcelable {
    public static final Parcelable.Creator<HeatMapBean> CREATOR = new ParcelCreator(16);
    private final boolean containBeginOfMonth;
    private final int month;
    private final ArrayList<HeatMapRecordBean> records;

    public HeatMapBean(boolean containBeginOfMonth, int month, ArrayList<HeatMapRecordBean> records) {
        this.containBeginOfMonth = containBeginOfMonth;
        this.month = month;
        this.records = records;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean getContainBeginOfMonth() {
        return this.containBeginOfMonth;
    }

    public final int getMonth() {
        return this.month;
    }

    public final ArrayList<HeatMapRecordBean> getRecords() {
        return this.records;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.containBeginOfMonth ? 1 : 0);
        dest.writeInt(this.month);
        // The size goes first so reading knows how many records follow; an empty list writes 0 and
        // nothing more, and records must be non-null.
        dest.writeInt(this.records.size());
        Iterator<HeatMapRecordBean> recordsIterator = this.records.iterator();
        while (recordsIterator.hasNext()) {
            // Each record writes its own four fields in place, with no per-item header.
            recordsIterator.next().writeToParcel(dest, flags);
        }
    }
}
