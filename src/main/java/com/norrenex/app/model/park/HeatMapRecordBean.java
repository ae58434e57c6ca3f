/*
 * One heat-map day, written to a Parcel as four values; date is stored and parcelled but has no
 * getter here.
 */
package com.norrenex.app.model.park;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * One day of the heat map: how much was read that day, and whether it is the first of a month or today.
 */
@Keep
public final class HeatMapRecordBean implements Parcelable {
    public static final Parcelable.Creator<HeatMapRecordBean> CREATOR = new ParcelCreator(17);
    private final boolean beginOfMonth;
    private final int count;
    private final String date;
    private final boolean today;

    public HeatMapRecordBean(boolean beginOfMonth, int count, String date, boolean today) {
        this.beginOfMonth = beginOfMonth;
        this.count = count;
        this.date = date;
        this.today = today;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean getBeginOfMonth() {
        return this.beginOfMonth;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getToday() {
        return this.today;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The order is beginOfMonth, count, date, today, with both booleans as 1 or 0. HeatMapBean
        // writes these records back to back, so this order must stay fixed for the list to read
        // back.
        dest.writeInt(this.beginOfMonth ? 1 : 0);
        dest.writeInt(this.count);
        dest.writeString(this.date);
        dest.writeInt(this.today ? 1 : 0);
    }
}
