package app.bottombar;

/**
 * A list row's holder that shows a BottomItem. The adapters call bind with the item at the bound
 * position.
 */
public interface BottomItemBinder {
    void bind(BottomItem item);
}
