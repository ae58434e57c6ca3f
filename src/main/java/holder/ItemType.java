package holder;

// The kind of an action-menu entry: Delete entries are shown as destructive (in red).
public enum ItemType {
    Normal,
    Delete
}
