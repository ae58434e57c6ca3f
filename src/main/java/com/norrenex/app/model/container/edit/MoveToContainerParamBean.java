/*
 * Names the items in idList to be moved into the container containerId; both fields are final and
 * the object can be written to a Parcel.
 */
package com.norrenex.app.model.container.edit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

import java.util.ArrayList;

@Keep
public final class MoveToContainerParamBean implements Parcelable {
    public static final Parcelable.Creator<MoveToContainerParamBean> CREATOR = new ParcelCreator(6);
    private final ArrayList<String> idList;
    private final String containerId;

    public MoveToContainerParamBean(ArrayList<String> idList, String containerId) {
        this.idList = idList;
        this.containerId = containerId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // writeStringList stores the size and then each string, with -1 for a null list, so an
        // empty list and a null one stay distinct.
        dest.writeStringList(this.idList);
        dest.writeString(this.containerId);
    }
}
