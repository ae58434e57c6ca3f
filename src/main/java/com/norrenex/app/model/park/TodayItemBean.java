/*
 * An immutable set of three of today's counts, exposed through getters and sent through a Parcel.
 */
package com.norrenex.app.model.park;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * Today's numbers: notes written, items read and reading time.
 */
@Keep
public final class TodayItemBean implements Parcelable {
    public static final Parcelable.Creator<TodayItemBean> CREATOR = new ParcelCreator(18);
    private final int noteCount;
    private final int readCount;
    private final int readTime;

    public TodayItemBean(int noteCount, int readCount, int readTime) {
        this.noteCount = noteCount;
        this.readCount = readCount;
        this.readTime = readTime;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getNoteCount() {
        return this.noteCount;
    }

    public final int getReadCount() {
        return this.readCount;
    }

    public final int getReadTime() {
        return this.readTime;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Three ints in the order noteCount, readCount, readTime with no header, so reading has to
        // follow the same order; no unit is attached to readTime here.
        dest.writeInt(this.noteCount);
        dest.writeInt(this.readCount);
        dest.writeInt(this.readTime);
    }
}
