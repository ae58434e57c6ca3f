/*
 * Describes one row of a sheet menu, read by SheetMenuFragment when it builds the menu and by
 * performItemAction when the row is tapped. Every field is final and set in the seven-argument
 * constructor, and the three-argument form delegates to it.
 */
package app.sheetmenu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * 包含一个图标、一个标题、一个操作回调，分别用于显示在列表中
 * @param iconRes 可选图标
 * @param titleRes 可选标题资源
 * @param description 可选描述
 * @param destructive 标记“破坏性”操作(以红色突出显示)
 * @param enabled 指定启用/禁用(不可用)行为
 * @param action 要执行的操作，可选
 */
public final class SheetMenuItem{
    public final int iconRes;
    // 图标颜色，-1表示不着色
    public final int iconTint;

    public final int titleRes;

    public final String title;
    public final String description;
    public final boolean destructive;
    public final boolean enabled;

    public final Function0 action;

    public SheetMenuItem(
        int iconRes,
        int titleRes,
        String title,
        String description,
        boolean destructive,
        Function0 action,
        boolean enabled) {

        // 判断title是否为空

        Intrinsics.checkNotNullParameter(title, "title");

        // 判断desc是否为空

        Intrinsics.checkNotNullParameter(description, "desc");

        // 初始化SheetMenuItem
        this.iconRes = iconRes;
        // Neither constructor takes a tint, so every item gets -1 and SheetMenuFragment never
        // applies a custom tint for it.
        this.iconTint = -1;
        this.titleRes = titleRes;
        this.title = title;
        this.description = description;
        this.destructive = destructive;
        this.action = action;
        this.enabled = enabled;
    }
    // 使用上面的主构造函数，设置titleRes、desc、destructive和enabled为默认值

    public SheetMenuItem( int iconRes,  String title,  Function0 action) {
        // Defaults are titleRes 0 so the title text is shown, an empty description so tvDesc is
        // left unchanged, not destructive, and enabled.
        this(iconRes, 0, title, "", false, action, true);
    }
}
