/*
 * Rebuilds an AnnotationListItemBean from a Parcel, reading id, title, count, a string list, an
 * update time and a flag in one fixed order, and makes arrays of the bean type for the Parcelable
 * machinery.
 */
package w3;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrenex.app.model.annotation.AnnotationListItemBean;

import java.util.ArrayList;

/**
 * The Parcelable creator of AnnotationListItemBean (kind 23). It reads the fields in the order
 * AnnotationListItemBean.writeToParcel writes them.
 */
public final class ItemFilter implements Parcelable.Creator {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        String title = parcel.readString();
        int count = parcel.readInt();
        ArrayList<String> children = parcel.createStringArrayList();
        long updateTime = parcel.readLong();
        // The flag is stored as an int; any nonzero value reads as true.
        boolean oneself = parcel.readInt() != 0;
        return new AnnotationListItemBean(id, title, count, children, updateTime, oneself);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AnnotationListItemBean[size];
    }
}
