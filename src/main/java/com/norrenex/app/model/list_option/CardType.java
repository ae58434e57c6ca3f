package com.norrenex.app.model.list_option;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of card a content list can be filtered by. The name is the note type sent to the
 * server; displayName is shown in the filter dialog.
 */
@Keep
public enum CardType implements Parcelable {
    LINK("链接"),
    DOCUMENT("文档"),
    RICH_TEXT("笔记"),
    IMAGE("图片");

    public static final Parcelable.Creator<CardType> CREATOR = new ParcelCreator(26);
    private static final EnumEntries<CardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    CardType(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries<CardType> getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
