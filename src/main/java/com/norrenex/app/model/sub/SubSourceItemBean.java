/*
 * Holds one sender of subscription mail as a Parcelable and a BottomItem of the SubSource kind.
 * The five sender fields are final and come from the constructor. The three row flags start false
 * and change only through their setters, so the code that lays out the sections has to set them on
 * each row before isBoth or the other flag getters mean anything.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel4.ParcelCreator;

/**
 * A sender whose mail reaches the user's subscription address. isActive, isTop and isBottom are
 * list state (which section, and whether the row is the first or last of it) and are not
 * parcelled.
 */
@Keep
public final class SubSourceItemBean implements Parcelable, BottomItem {
    public static final Parcelable.Creator<SubSourceItemBean> CREATOR = new ParcelCreator(5);
    private final String avatarColor;
    private final String avatarUrl;
    /**
     * A long, written with writeLong between the avatar strings and the address strings.
     */
    private final long emailCount;
    private final String fromAddress;
    private final String fromUserName;
    private boolean isActive;
    private boolean isTop;
    private boolean isBottom;

    /**
     * Leaves isActive, isTop and isBottom false; only their setters change them.
     */
    public SubSourceItemBean(String avatarColor, String avatarUrl, long emailCount, String fromAddress, String fromUserName) {
        this.avatarColor = avatarColor;
        this.avatarUrl = avatarUrl;
        this.emailCount = emailCount;
        this.fromAddress = fromAddress;
        this.fromUserName = fromUserName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.SubSource;
    }

    public final String getAvatarColor() {
        return this.avatarColor;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final long getEmailCount() {
        return this.emailCount;
    }

    public final String getFromAddress() {
        return this.fromAddress;
    }

    public final String getFromUserName() {
        return this.fromUserName;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final boolean isTop() {
        return this.isTop;
    }

    public final void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public final boolean isBottom() {
        return this.isBottom;
    }

    public final void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    /**
     * The only row of its section is both its top and its bottom.
     */
    public final boolean isBoth() {
        // Example: a section of one row gets both setTop(true) and setBottom(true), giving true;
        // the first row of three has only isTop set, giving false.
        return this.isTop && this.isBottom;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatarColor);
        dest.writeString(this.avatarUrl);
        // Layout: two strings, the count as a long, then two strings; an item read back gets no
        // flag values from the parcel.
        dest.writeLong(this.emailCount);
        dest.writeString(this.fromAddress);
        dest.writeString(this.fromUserName);
    }
}
