/*
 * Field-free bottom-bar item of type MailSubGuide; ParcelCreator kind 1 rebuilds it from a parcel
 * as a fresh instance.
 */
package app.parcel4;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottombar.BottomItem;
import app.bottombar.DataItemType;

import kotlin.jvm.internal.Intrinsics;

public final class GuideItem implements BottomItem {
    public static final Parcelable.Creator<GuideItem> CREATOR = new ParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final DataItemType getDataItemType() {
        return DataItemType.MailSubGuide;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Carries no state: ParcelCreator kind 1 reads this one int and discards it, so writer and
        // reader must stay in step.
        parcel.writeInt(1);
    }
}
