package app.holder

import holder.ItemType

/**
 * Builds an action-menu entry by its parts' names: the action's view id, its icon and its label.
 * The flags are those of the Java callers (24) for a normal entry; a Delete entry leaves bit 0x10
 * clear, which the menus read as enabled and show as a destructive item.
 */
fun Bounds(id: Int, icon: Int, labelResId: Int, type: ItemType = ItemType.Normal): Bounds =
    Bounds(id, icon, labelResId, if (type == ItemType.Delete) 0 else 24)
