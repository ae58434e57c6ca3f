/*
 * Generic wrapper that holds one public list of items, stored as given.
 */
package app.holder;

import java.util.ArrayList;

public final class ItemList<T> {
    public final ArrayList<T> items;

    public ItemList(ArrayList<T> items) {
        this.items = items;
    }
}
