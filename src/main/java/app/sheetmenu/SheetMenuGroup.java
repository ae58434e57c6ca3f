/*
 * Holds one menu group as an ordered item list, which SheetMenuFragment renders as one card.
 */
package app.sheetmenu;

import java.util.ArrayList;

public final class SheetMenuGroup {
    public final ArrayList items = new ArrayList<>(5);
}
