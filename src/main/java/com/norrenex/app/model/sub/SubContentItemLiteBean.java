/*
 * Holds one preview item of a subscription as an immutable Parcelable: author, avatar colour and
 * url, cover, id, link, title, a container update time, a type and a read flag. Values come only
 * through the constructor, and writeToParcel writes all ten fields in declaration order, whether
 * they have a getter or not.
 */
package com.norrenex.app.model.sub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel4.ParcelCreator;

/**
 * A recent item of a subscription, as the subscription list previews it.
 */
@Keep
public final class SubContentItemLiteBean implements Parcelable {
    /**
     * Must read back the layout of writeToParcel: seven strings, a long, a string, then an int
     * flag.
     */
    public static final Parcelable.Creator<SubContentItemLiteBean> CREATOR = new ParcelCreator(2);
    private final String author;
    private final String avatarColor;
    private final String avatarUrl;
    private final String coverImg;
    private final String id;
    private final String link;
    private final String noteTitle;
    private final long updateContainerTime;
    private final String noteType;
    private final boolean read;

    public SubContentItemLiteBean(String author, String avatarColor, String avatarUrl, String coverImg, String id, String link, String noteTitle, long updateContainerTime, String noteType, boolean read) {
        this.author = author;
        this.avatarColor = avatarColor;
        this.avatarUrl = avatarUrl;
        this.coverImg = coverImg;
        this.id = id;
        this.link = link;
        this.noteTitle = noteTitle;
        this.updateContainerTime = updateContainerTime;
        this.noteType = noteType;
        this.read = read;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getAvatarColor() {
        return this.avatarColor;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNoteTitle() {
        return this.noteTitle;
    }

    public final long getUpdateContainerTime() {
        return this.updateContainerTime;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeString(this.avatarColor);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.coverImg);
        dest.writeString(this.id);
        dest.writeString(this.link);
        dest.writeString(this.noteTitle);
        // The one long sits between the seventh string and noteType; reading it in any other
        // position would shift every later field.
        dest.writeLong(this.updateContainerTime);
        dest.writeString(this.noteType);
        // read is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.read ? 1 : 0);
    }
}
