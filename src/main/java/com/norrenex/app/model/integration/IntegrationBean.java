/*
 * Carries the integration dialog's header data as immutable fields, exposed through getters and as
 * a BottomItem of type Header. isSameWith compares two snapshots field by field so a caller can
 * skip rebuilding the dialog. writeToParcel flattens the scalar fields and then both platform
 * lists.
 */
package com.norrenex.app.model.integration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel2.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * The user's sync integration: its state, a title and description, and the platforms already
 * bound and not yet bound. In the integration dialog it is the header row.
 */
@Keep
public final class IntegrationBean implements Parcelable, BottomItem {
    public static final Parcelable.Creator<IntegrationBean> CREATOR = new ParcelCreator(16);
    private final String desc;
    private final int status;
    private final String title;
    /**
     * bind and unbound keep the lists passed to the constructor, and the getters return those same
     * list objects, so edits made through them change this bean.
     */
    private final ArrayList<IntegrationItemBean> bind;
    private final ArrayList<IntegrationItemBean> unbound;

    public IntegrationBean(String desc, int status, String title, ArrayList<IntegrationItemBean> bind, ArrayList<IntegrationItemBean> unbound) {
        this.desc = desc;
        this.status = status;
        this.title = title;
        this.bind = bind;
        this.unbound = unbound;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.Header;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<IntegrationItemBean> getBind() {
        return this.bind;
    }

    public final ArrayList<IntegrationItemBean> getUnbound() {
        return this.unbound;
    }

    /**
     * True when other carries the same state, texts and platforms, so the dialog need not be
     * rebuilt.
     */
    public final boolean isSameWith(IntegrationBean other) {
        // The list checks rely on IntegrationItemBean.equals, which ignores dataItemType, isFirst
        // and isLast, so beans whose rows differ only in placement still count as the same. A null
        // other throws NullPointerException at other.status.
        return this.status == other.status && Objects.equals(this.desc, other.desc) && Objects.equals(this.title, other.title) && Objects.equals(this.bind, other.bind) && Objects.equals(this.unbound, other.unbound);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        // Each list is written as its size followed by each item, so a reader takes the count and
        // then that many items. An empty list writes just 0, and a null list throws here.
        dest.writeInt(this.bind.size());
        Iterator<IntegrationItemBean> bindIterator = this.bind.iterator();
        while (bindIterator.hasNext()) {
            bindIterator.next().writeToParcel(dest, flags);
        }
        dest.writeInt(this.unbound.size());
        Iterator<IntegrationItemBean> unboundIterator = this.unbound.iterator();
        while (unboundIterator.hasNext()) {
            unboundIterator.next().writeToParcel(dest, flags);
        }
    }
}
