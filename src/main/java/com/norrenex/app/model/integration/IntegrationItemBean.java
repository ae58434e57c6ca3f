/*
 * Describes one platform row. The six server-given fields are final and parcelled, while
 * dataItemType, isFirst and isLast are mutable list state that callers set after construction.
 * equals and hashCode cover only the six parcelled fields, which lets IntegrationBean.isSameWith
 * compare platform lists whatever their row placement. writeToParcel writes the nullable retry and
 * status each behind a presence flag.
 */
package com.norrenex.app.model.integration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel2.ParcelCreator;

import java.util.Objects;

/**
 * One sync platform (NOTION, SIYUAN, OBSIDIAN, FLOMO ...) of the integration dialog. status is
 * 1 synced, 2 syncing, anything else failed; retry tells whether a retry is offered.
 * dataItemType (bound or unbound row), isFirst and isLast are list state and are not parcelled.
 */
@Keep
public final class IntegrationItemBean implements Parcelable, BottomItem {
    public static final Parcelable.Creator<IntegrationItemBean> CREATOR = new ParcelCreator(18);
    private final String desc;
    private final String icon;
    private final String platform;
    /**
     * retry and status are boxed so they can be absent. Null stays distinct from false or 0 when
     * parcelled.
     */
    private final Boolean retry;
    private final Integer status;
    private final String title;
    /**
     * Defaults to IntegrationItem until setDataItemType changes it. Unlike the other BottomItem
     * beans here, the type belongs to each instance rather than being fixed by the class.
     */
    private DataItemType dataItemType = DataItemType.IntegrationItem;
    private boolean isFirst;
    private boolean isLast;

    public IntegrationItemBean(String desc, String icon, String platform, Boolean retry, Integer status, String title) {
        this.desc = desc;
        this.icon = icon;
        this.platform = platform;
        this.retry = retry;
        this.status = status;
        this.title = title;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return this.dataItemType;
    }

    public final void setDataItemType(DataItemType dataItemType) {
        this.dataItemType = dataItemType;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final Boolean getRetry() {
        return this.retry;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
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

    /**
     * Equal when the platform data is equal; list state is not compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegrationItemBean)) {
            return false;
        }
        IntegrationItemBean other = (IntegrationItemBean) obj;
        return Objects.equals(this.desc, other.desc) && Objects.equals(this.icon, other.icon) && Objects.equals(this.platform, other.platform) && Objects.equals(this.retry, other.retry) && Objects.equals(this.status, other.status) && Objects.equals(this.title, other.title);
    }

    /**
     * Hashes the same six fields that equals compares, so equal beans get equal hash codes even
     * when their list state differs.
     */
    public final int hashCode() {
        return Objects.hash(this.desc, this.icon, this.platform, this.retry, this.status, this.title);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeString(this.icon);
        dest.writeString(this.platform);
        Boolean retry = this.retry;
        // Nullable values use a flag int: 0 alone for null, or 1 followed by the value. For
        // example, retry true writes 1,1, retry null writes 0, and status 2 writes 1,2.
        if (retry == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(retry.booleanValue() ? 1 : 0);
        }
        Integer status = this.status;
        if (status == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(status.intValue());
        }
        dest.writeString(this.title);
    }
}
