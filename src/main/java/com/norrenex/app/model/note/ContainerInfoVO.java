/*
 * Describes a container and lets it act as a bottom-bar item, a content card and a move or copy
 * target at once. Its editable fields round-trip through ContainerEditBean: getContainerEditBean
 * packs them for an edit screen, and updateFrom copies the edited text and cover back. Screens
 * attach list state through the groupType, parent and isLastChild setters after construction.
 * writeToParcel sends the fifteen server fields in a fixed order.
 */
package com.norrenex.app.model.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.model.GroupType;
import app.parcel3.ParcelCreator;
import app.ui.card.ContainerItemType;
import app.ui.card.ContentItem;

import com.norrenex.app.model.container.list.ContainerEditBean;
import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.container.list.ListContainerVOV2;

/**
 * A container as a note or a list names it; under a ListContainerVOV2 it is one of the
 * sub-containers. groupType, parent and isLastChild are list state set by the screens and are
 * not parcelled.
 */
@Keep
public final class ContainerInfoVO implements Parcelable, BottomItem, ContentItem, IContainerBase {
    public static final Parcelable.Creator<ContainerInfoVO> CREATOR = new ParcelCreator(5);
    private final String id;
    private final int contentCount;
    /**
     * coverImg, description, mainColor and title are not final because updateFrom replaces them in
     * place.
     */
    private String coverImg;
    private String description;
    private String mainColor;
    private String title;
    private final ContainerType type;
    private final long createTime;
    /**
     * pin changes through setPin, while updateFrom leaves it alone.
     */
    private boolean pin;
    private final boolean oneself;
    private final float sort;
    private final long updateTime;
    private final long lastContentTime;
    private final String parentId;
    private final boolean emailSubscribe;
    private GroupType groupType;
    private ListContainerVOV2 parent;
    /**
     * Starts false, as groupType and parent start null, because the constructor does not set them.
     */
    private boolean isLastChild;

    public ContainerInfoVO(String id, int contentCount, String coverImg, String description, String mainColor, String title, ContainerType type, long createTime, boolean pin, boolean oneself, float sort, long updateTime, long lastContentTime, String parentId, boolean emailSubscribe) {
        this.id = id;
        this.contentCount = contentCount;
        this.coverImg = coverImg;
        this.description = description;
        this.mainColor = mainColor;
        this.title = title;
        this.type = type;
        this.createTime = createTime;
        this.pin = pin;
        this.oneself = oneself;
        this.sort = sort;
        this.updateTime = updateTime;
        this.lastContentTime = lastContentTime;
        this.parentId = parentId;
        this.emailSubscribe = emailSubscribe;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Every instance reports the same constant types to the bottom bar and the card code, whatever
     * its own type field holds.
     */
    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.Container;
    }

    @Override // app.ui.card.ContentItem
    public final ContainerItemType getContainerItemType() {
        return ContainerItemType.Container;
    }

    @Override // app.ui.card.ContentItem, com.norrenex.app.model.note.IContainerBase
    public final String getId() {
        return this.id;
    }

    public final int getContentCount() {
        return this.contentCount;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override // com.norrenex.app.model.note.IContainerBase
    public final String getTitle() {
        return this.title;
    }

    public final ContainerType getType() {
        return this.type;
    }

    public final boolean getPin() {
        return this.pin;
    }

    public final void setPin(boolean pin) {
        this.pin = pin;
    }

    public final GroupType getGroupType() {
        return this.groupType;
    }

    public final void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    public final ListContainerVOV2 getParent() {
        return this.parent;
    }

    public final void setParent(ListContainerVOV2 parent) {
        this.parent = parent;
    }

    public final boolean isLastChild() {
        return this.isLastChild;
    }

    public final void setLastChild(boolean isLastChild) {
        this.isLastChild = isLastChild;
    }

    /**
     * Packs seven fields into a new bean; changing the bean does not change this object until
     * updateFrom is called with it.
     */
    public final ContainerEditBean getContainerEditBean() {
        return new ContainerEditBean(this.id, this.contentCount, this.title, this.mainColor, this.description, this.coverImg, this.pin);
    }

    /**
     * Takes over the edited title, colour, description and cover.
     */
    public final void updateFrom(ContainerEditBean bean) {
        // Only four values come back: the bean's contentCount and pin are ignored, and id stays as
        // it was.
        this.title = bean.getTitle();
        this.mainColor = bean.getMainColor();
        this.description = bean.getDescription();
        this.coverImg = bean.getCoverImg();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Fifteen values in constructor order; reading has to take them in this same order, and
        // the list state fields are left out.
        dest.writeString(this.id);
        dest.writeInt(this.contentCount);
        dest.writeString(this.coverImg);
        dest.writeString(this.description);
        dest.writeString(this.mainColor);
        dest.writeString(this.title);
        // type is written as its enum name, so a null type throws here.
        dest.writeString(this.type.name());
        dest.writeLong(this.createTime);
        // Booleans go out as 1 or 0 ints.
        dest.writeInt(this.pin ? 1 : 0);
        dest.writeInt(this.oneself ? 1 : 0);
        dest.writeFloat(this.sort);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.lastContentTime);
        dest.writeString(this.parentId);
        dest.writeInt(this.emailSubscribe ? 1 : 0);
    }
}
