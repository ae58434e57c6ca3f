/*
 * An immutable menu entry of title, description and icon resource id that can be sent through a
 * Parcel; nothing in it changes after construction.
 */
package com.norrenex.app.model.list_option.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel3.ParcelCreator;

/**
 * One entry of a list's option menu: title, a description shown beside it and its icon.
 */
@Keep
public final class ListOptionItemBean implements Parcelable {
    public static final Parcelable.Creator<ListOptionItemBean> CREATOR = new ParcelCreator(1);
    private final String title;
    private final String desc;
    private final int iconId;

    public ListOptionItemBean(String title, String desc, int iconId) {
        this.title = title;
        this.desc = desc;
        this.iconId = iconId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getIconId() {
        return this.iconId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Written in the order title, desc, iconId; either string may be null, since
        // Parcel.writeString accepts null, and reading has to follow the same order.
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeInt(this.iconId);
    }
}
