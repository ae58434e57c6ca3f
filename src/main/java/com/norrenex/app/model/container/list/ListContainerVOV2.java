/*
 * Keeps a container's own fields, its ContainerInfoVO children and list state in one mutable
 * object. Edits go out through getContainerEditBean, which copies the editable values into this
 * package's Kotlin ContainerEditBean, and come back through updateFrom; sort and pin change
 * through their own setters. writeToParcel flattens every field except the list state, writing
 * type by name and children behind a presence flag.
 */
package com.norrenex.app.model.container.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.model.GroupType;
import app.parcel2.ParcelCreator;

import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.note.IContainerBase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A top-level container of the container list, with its sub-containers in children. groupType,
 * isExpanded, isFirst and isLast are list state set by the screens and are not parcelled.
 */
@Keep
public final class ListContainerVOV2 implements Parcelable, BottomItem, IContainerBase {
    /**
     * Rebuilds instances from a Parcel, so it must read in exactly the order writeToParcel writes,
     * the presence flag for children included.
     */
    public static final Parcelable.Creator<ListContainerVOV2> CREATOR = new ParcelCreator(10);
    private final String id;
    private final int contentCount;
    /**
     * sort, title, description, coverImg, mainColor and pin are the mutable data fields: sort and
     * pin have setters, and the four text fields change only through updateFrom.
     */
    private double sort;
    private String title;
    private String description;
    private String coverImg;
    private String mainColor;
    private boolean pin;
    private final long createTime;
    private final long updateTime;
    /**
     * Must be set before parcelling, since writeToParcel calls name() on it.
     */
    private final ContainerType type;
    /**
     * May be null; getHasChildren treats null and empty alike, and writeToParcel marks the null
     * case with a 0.
     */
    private final ArrayList<ContainerInfoVO> children;
    private GroupType groupType;
    private boolean isExpanded;
    private boolean isFirst;
    private boolean isLast;

    public ListContainerVOV2(String id, int contentCount, double sort, String title, String description, String coverImg, String mainColor, boolean pin, long createTime, long updateTime, ContainerType type, ArrayList<ContainerInfoVO> children) {
        this.id = id;
        this.contentCount = contentCount;
        this.sort = sort;
        this.title = title;
        this.description = description;
        this.coverImg = coverImg;
        this.mainColor = mainColor;
        this.pin = pin;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.type = type;
        this.children = children;
    }

    // Default-arguments constructor: bit 11 of mask leaves children null.
    public ListContainerVOV2(String id, int contentCount, double sort, String title, String description, String coverImg, String mainColor, boolean pin, long createTime, long updateTime, ContainerType type, ArrayList<ContainerInfoVO> children, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2048 passes null whatever children was given, while a mask without
        // that bit keeps children; no other bit changes anything here.
        this(id, contentCount, sort, title, description, coverImg, mainColor, pin, createTime, updateTime, type, (mask & 2048) != 0 ? null : children);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.Collection;
    }

    @Override // com.norrenex.app.model.note.IContainerBase
    public final String getId() {
        return this.id;
    }

    public final int getContentCount() {
        return this.contentCount;
    }

    public final double getSort() {
        return this.sort;
    }

    public final void setSort(double sort) {
        this.sort = sort;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final String getMainColor() {
        return this.mainColor;
    }

    @Override // com.norrenex.app.model.note.IContainerBase
    public final String getTitle() {
        return this.title;
    }

    public final boolean getPin() {
        return this.pin;
    }

    public final void setPin(boolean pin) {
        this.pin = pin;
    }

    public final ContainerType getType() {
        return this.type;
    }

    public final ArrayList<ContainerInfoVO> getChildren() {
        return this.children;
    }

    public final boolean getHasChildren() {
        ArrayList<ContainerInfoVO> children = this.children;
        return children != null && !children.isEmpty();
    }

    public final GroupType getGroupType() {
        return this.groupType;
    }

    public final void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final boolean isFirst() {
        return this.isFirst;
    }

    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final boolean isLast() {
        return this.isLast;
    }

    public final void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public final ContainerEditBean getContainerEditBean() {
        // Arguments follow the Kotlin class's order, mainColor before description, not this
        // class's field order; the bean holds its own copies of the values, so editing it does not
        // touch this object until updateFrom.
        return new ContainerEditBean(this.id, this.contentCount, this.title, this.mainColor, this.description, this.coverImg, this.pin);
    }

    /**
     * Takes over the edited title, colour, description and cover.
     */
    public final void updateFrom(ContainerEditBean bean) {
        // The bean's id, contentCount and pin are not read, so only these four fields change here.
        this.title = bean.getTitle();
        this.mainColor = bean.getMainColor();
        this.description = bean.getDescription();
        this.coverImg = bean.getCoverImg();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentCount);
        dest.writeDouble(this.sort);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.coverImg);
        dest.writeString(this.mainColor);
        dest.writeInt(this.pin ? 1 : 0);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        // Written by name rather than ordinal, so the stored value depends on the constant's name,
        // not its place in ContainerType.
        dest.writeString(this.type.name());
        ArrayList<ContainerInfoVO> children = this.children;
        // A 0 stands for null children; otherwise a 1, the count and each child's fields in turn,
        // written through the child's own writeToParcel so no class name is stored. Two children
        // give 1, 2, then both children's fields.
        if (children == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(children.size());
            Iterator<ContainerInfoVO> iterator = children.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags);
            }
        }
    }
}
