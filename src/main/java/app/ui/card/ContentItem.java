/*
 * Parcelable list entry; getContainerItemType picks its card layout, and selection defaults to
 * off.
 */
package app.ui.card;

import android.os.Parcelable;

public interface ContentItem extends Parcelable {
    ContainerItemType getContainerItemType();

    default String getId() {
        return "";
    }

    default boolean isSelected() {
        return false;
    }

}
