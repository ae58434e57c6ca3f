/*
 * Models a tag that can nest, with data fields that travel through a Parcel and screen fields that
 * do not. Child and parent status come from different fields: isChild tests parentId while
 * isParent tests for a non-empty children list, so a tag can be both, either or neither.
 * writeToParcel recurses into the children, writing each nested tag in full, and puts presence
 * markers before the two nullable fields, children and pinTime. copy shares the children list, so
 * changes to that list through either object appear in both.
 */
package com.norrenex.app.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.model.GroupType;
import app.parcel4.ParcelCreator;
import app.ui.card.ContainerItemType;
import app.ui.card.ContentItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A tag of the tag list. content is the tag's own name and name the name shown (a pinned child
 * shows "parent/child"). A child tag has a parentId; a parent tag holds its children. groupType,
 * parent, isExpanded, isLastChild and containerId are list state set by the screens and are not
 * parcelled.
 */
@Keep
public final class ListTagVO implements Parcelable, BottomItem, ContentItem {
    public static final Parcelable.Creator<ListTagVO> CREATOR = new ParcelCreator(8);
    private final String id;
    private String name;
    private String content;
    private final long createTime;
    private final long updateTime;
    /**
     * Can be null; getHasChildren treats null like an empty list, but the Parcel keeps the two
     * apart.
     */
    private ArrayList<ListTagVO> children;
    private final long noteCount;
    private double sort;
    private boolean pin;
    private final int index;
    /**
     * Boxed so that it can be null; writeToParcel puts a 1 or 0 presence marker before the value.
     */
    private final Long pinTime;
    private final String parentId;
    private GroupType groupType;
    /**
     * Object link to the parent tag, kept apart from parentId: setting one leaves the other as it
     * was.
     */
    private ListTagVO parent;
    private boolean isExpanded;
    private boolean isLastChild;
    private String containerId;

    public ListTagVO(String id, String name, String content, long createTime, long updateTime, ArrayList<ListTagVO> children, long noteCount, double sort, boolean pin, int index, Long pinTime, String parentId) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.children = children;
        this.noteCount = noteCount;
        this.sort = sort;
        this.pin = pin;
        this.index = index;
        this.pinTime = pinTime;
        this.parentId = parentId;
    }

    /**
     * A shallow copy with the same fields and the same children list; list state is not copied.
     */
    public final ListTagVO copy() {
        // name and content are passed at their current values, so a later setName or setContent on
        // the copy leaves the original unchanged.
        return new ListTagVO(this.id, this.name, this.content, this.createTime, this.updateTime, this.children, this.noteCount, this.sort, this.pin, this.index, this.pinTime, this.parentId);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.Tag;
    }

    // A tag row in a card list.
    @Override // app.ui.card.ContentItem
    public final ContainerItemType getContainerItemType() {
        return ContainerItemType.Tag;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final ArrayList<ListTagVO> getChildren() {
        return this.children;
    }

    public final void setChildren(ArrayList<ListTagVO> children) {
        this.children = children;
    }

    public final boolean getHasChildren() {
        ArrayList<ListTagVO> children = this.children;
        // Example: null or an empty list gives false, and a list with one tag gives true.
        return children != null && !children.isEmpty();
    }

    public final long getNoteCount() {
        return this.noteCount;
    }

    public final double getSort() {
        return this.sort;
    }

    public final void setSort(double sort) {
        this.sort = sort;
    }

    public final boolean getPin() {
        return this.pin;
    }

    public final void setPin(boolean pin) {
        this.pin = pin;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final boolean isChild() {
        // Only parentId decides this; the parent field plays no part.
        return this.parentId != null;
    }

    public final boolean isParent() {
        // Uses the same test as getHasChildren, so a parent whose last child is removed from the
        // shared list stops counting as a parent.
        return getHasChildren();
    }

    public final GroupType getGroupType() {
        return this.groupType;
    }

    public final void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    public final ListTagVO getParent() {
        return this.parent;
    }

    public final void setParent(ListTagVO parent) {
        this.parent = parent;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final boolean isLastChild() {
        return this.isLastChild;
    }

    public final void setLastChild(boolean isLastChild) {
        this.isLastChild = isLastChild;
    }

    /**
     * The container whose tag tab lists this tag, when it is shown there.
     */
    public final String getContainerId() {
        return this.containerId;
    }

    public final void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        ArrayList<ListTagVO> children = this.children;
        // Marker 0 stands for a null list and marker 1 comes before a count, so an empty list
        // writes 1 then 0 and reads back as empty rather than null.
        if (children == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(children.size());
            Iterator<ListTagVO> iterator = children.iterator();
            while (iterator.hasNext()) {
                // Each child writes its whole layout here, its own children included, so the
                // recursion goes as deep as the tree and the reader has to recurse the same way.
                iterator.next().writeToParcel(dest, flags);
            }
        }
        dest.writeLong(this.noteCount);
        dest.writeDouble(this.sort);
        dest.writeInt(this.pin ? 1 : 0);
        dest.writeInt(this.index);
        Long pinTime = this.pinTime;
        // Same presence scheme as children: 0 alone for null, otherwise 1 and then the value as a
        // long.
        if (pinTime == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(pinTime.longValue());
        }
        // parentId comes last; a null id is written as a null string, so a top-level tag stays
        // top-level.
        dest.writeString(this.parentId);
    }
}
