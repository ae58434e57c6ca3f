package app.holder;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    /**
     * The list is kept by reference, so later changes to it show through items.
     */
    public ItemList(ArrayList items) {
        this.items = items;
    }
}
