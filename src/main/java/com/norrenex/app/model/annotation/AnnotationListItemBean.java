/*
 * Represents one annotation list entry that can act as a bottom-bar item and be sent between
 * Android components as a Parcelable. The constructor null-checks id, title and children, and
 * stores count, updateTime and oneself as given. Selection state is the only mutable field, and
 * writeToParcel leaves it out, so it does not travel with the parcel.
 */
package com.norrenex.app.model.annotation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;

import java.util.ArrayList;

import w3.ItemFilter;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AnnotationListItemBean implements BottomItem, Parcelable {
    /**
     * The Parcelable contract requires this public static creator, and whatever it reads must
     * follow the exact order used by writeToParcel: id, title, count, children, updateTime,
     * oneself.
     */
    public static final Parcelable.Creator<AnnotationListItemBean> CREATOR = new ItemFilter(23);
    private final ArrayList<String> children;
    private final int count;
    private final String id;
    /**
     * Only non-final field, changed through setSelected; it is not written by writeToParcel.
     */
    private boolean isSelected;
    private final boolean oneself;
    private final String title;
    private final long updateTime;

    public AnnotationListItemBean(String id, String title, int count, ArrayList<String> children, long updateTime, boolean oneself) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.title = title;
        this.count = count;
        this.children = children;
        this.updateTime = updateTime;
        this.oneself = oneself;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ArrayList<String> getChildren() {
        return this.children;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public DataItemType getDataItemType() {
        // Returns the same constant for every instance regardless of field values.
        return DataItemType.AnnotationListItem;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getOneself() {
        return this.oneself;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public static /* synthetic */ void isSelected$annotations() {
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // If the parcel is null, the check fails and reports the name "dest".
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeInt(this.count);
        parcel.writeStringList(this.children);
        parcel.writeLong(this.updateTime);
        // The boolean goes out as an int, so oneself true is written as 1 and false as 0; the
        // reader must decode it the same way.
        parcel.writeInt(this.oneself ? 1 : 0);
    }
}
