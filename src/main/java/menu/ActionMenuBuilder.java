package menu;

import app.sheetmenu.SheetMenuGroup;
import app.sheetmenu.SheetMenuItem;

import kotlin.jvm.functions.Function0;

/**
 * Fills one group of an ActionMenuFactory. A row's action runs when it is tapped, then the sheet
 * closes; a disabled row is shown dimmed and does not react.
 */
public final class ActionMenuBuilder {
    public final ActionMenuFactory factory;
    public final SheetMenuGroup menuGroup;

    public ActionMenuBuilder(ActionMenuFactory factory, SheetMenuGroup menuGroup) {
        this.factory = factory;
        this.menuGroup = menuGroup;
    }

    public void addItem(int iconRes, int titleRes, boolean enabled, Function0 action) {
        menuGroup.items.add(new SheetMenuItem(iconRes, titleRes, "", "", false, action, enabled));
    }

    public void addAction(int iconRes, int titleRes, boolean enabled, Function0 action) {
        addItem(iconRes, titleRes, enabled, action);
    }

    /** A row shown in the error colour, for deleting and the like. */
    public void addDestructiveItem(int iconRes, int titleRes, Function0 action) {
        menuGroup.items.add(new SheetMenuItem(iconRes, titleRes, "", "", true, action, true));
    }

    /** Closes this group and returns its menu, to open the next group or show the menu. */
    public ActionMenuFactory build() {
        return factory;
    }

    // The callers close a group under these names as well.
    public ActionMenuFactory done() {
        return factory;
    }

    public ActionMenuFactory create() {
        return factory;
    }

    public ActionMenuFactory endGroup() {
        return factory;
    }

    public ActionMenuFactory buildSheet() {
        return factory;
    }

    public ActionMenuFactory newFactory() {
        return factory;
    }

    public ActionMenuFactory commit() {
        return factory;
    }

    public ActionMenuFactory endSection() {
        return factory;
    }

    /** A row with a text title and a description under it, for example a sort order and its direction. */
    public static void addItem(ActionMenuBuilder builder, int iconRes, String title, String desc, Function0 action) {
        builder.menuGroup.items.add(new SheetMenuItem(iconRes, 0, title, desc, false, action, true));
    }

    public static void addSortOption(ActionMenuBuilder builder, int iconRes, String title, String desc, Function0 action) {
        addItem(builder, iconRes, title, desc, action);
    }

    public static void addTextItem(ActionMenuBuilder builder, int iconRes, String title, String desc, Function0 action) {
        addItem(builder, iconRes, title, desc, action);
    }

    /** An enabled row with a title resource. */
    public static void addItem(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addItem(iconRes, titleRes, true, action);
    }

    public static void addDefaultItem(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addItem(iconRes, titleRes, true, action);
    }

    public static void addItemDefault(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addItem(iconRes, titleRes, true, action);
    }

    public static void addDeleteItem(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addDestructiveItem(iconRes, titleRes, action);
    }

    public static void addDangerItem(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addDestructiveItem(iconRes, titleRes, action);
    }

    public static void addDangerAction(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addDestructiveItem(iconRes, titleRes, action);
    }

    public static void addWarningItem(ActionMenuBuilder builder, int iconRes, int titleRes, Function0 action) {
        builder.addDestructiveItem(iconRes, titleRes, action);
    }
}
