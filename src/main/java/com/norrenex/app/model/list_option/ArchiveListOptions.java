package com.norrenex.app.model.list_option;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;

/**
 * Options of the archive list; newest archived first.
 */
@Keep
public final class ArchiveListOptions extends BaseListOptions implements Parcelable {
    /**
     * Only a marker int is parcelled, so the options come back with their defaults.
     */
    public static final Parcelable.Creator<ArchiveListOptions> CREATOR = new ParcelCreator(24);

    public ArchiveListOptions() {
        super(SortBy.ArchiveTime, Sort.Desc);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
