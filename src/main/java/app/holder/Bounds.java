package app.holder;

public final class Bounds {
    public final int position;
    public final int offset;
    public final int length;
    public final boolean enabled;

    /**
     * Flags are not stored. Only bit 0x10 is read, as enabled; every other bit is ignored.
     */
    public Bounds(int position, int offset, int length, int flags) {
        // Bit 0x10 in the flags marks the bounds as disabled.
        boolean enabled = (flags & 0x10) == 0;
        this.position = position;
        this.offset = offset;
        this.length = length;
        this.enabled = enabled;
    }

    // The menus read position as the action id, offset as the icon and length as the label.
    public int getIcon() {
        return offset;
    }

    public int getLabelResId() {
        return length;
    }
}
