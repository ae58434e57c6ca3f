/*
 * A footer item that can sit both in the bottom-bar list and in a card container, holding a title
 * and a load state. The title starts as the app's no_more string and the status as Ready, and
 * callers change both through the setters. Only the int 1 goes into a parcel, so neither the title
 * nor the status is carried through parcelling.
 */
package dataitem;

import android.os.Parcel;
import android.os.Parcelable;

import app.AppGlobals;
import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.ui.card.ContainerItemType;
import app.ui.card.ContentItem;
import app.parcel.ParcelableCreator;

import com.norrenex.app.ink.R;

public final class FooterDataItem implements BottomItem, ContentItem {
    public static final Parcelable.Creator<FooterDataItem> CREATOR = new ParcelableCreator(12);

    public String title;
    public final DataItemType dataItemType;
    public final ContainerItemType containerItemType;
    public LoadState status;

    public FooterDataItem() {
        var appContext = AppGlobals.getAppContext();
        title = appContext.getString(R.string.no_more);
        dataItemType = DataItemType.Bottom;
        containerItemType = ContainerItemType.Bottom;
        status = LoadState.Ready;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setStatus(LoadState state) {
        this.status = state;
    }

    @Override
    public ContainerItemType getContainerItemType() {
        return this.containerItemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DataItemType getDataItemType() {
        return this.dataItemType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
