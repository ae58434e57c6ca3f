/*
 * Parcelable bottom-bar item contract: each item must report its DataItemType.
 */
package app.bottombar;

import android.os.Parcelable;

public interface BottomItem extends Parcelable {
    DataItemType getDataItemType();
}
