/*
 * Bottom-bar item of type WriteNoteButton that carries one non-null NoteRecordBean and parcels
 * itself by writing only that bean.
 */
package app.ui.holder;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;

import com.norrenex.app.home.data.NoteRecordBean;

import app.parcel4.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class WriteNoteItem implements BottomItem {
    /**
     * Creator instance built from the shared ParcelCreator class, selected by its integer
     * argument.
     */
    public static final Parcelable.Creator<WriteNoteItem> CREATOR = new ParcelCreator(23);
    public final NoteRecordBean data;

    public WriteNoteItem(NoteRecordBean noteRecordBean) {
        Intrinsics.checkNotNullParameter(noteRecordBean, "data");
        this.data = noteRecordBean;
    }

    @Override
    public final DataItemType getDataItemType() {
        return DataItemType.WriteNoteButton;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Nothing else is written, so the parcel holds exactly the bean's own serialized form.
        this.data.writeToParcel(parcel, flags);
    }
}
