package menu;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.sheetmenu.SheetMenuFragment;
import app.sheetmenu.SheetMenuGroup;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.common.sheetmenu.SheetMenuActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * A menu shown as a bottom sheet (SheetMenuFragment): cards of rows, one card per group, under an
 * optional header. Each group is filled through the ActionMenuBuilder that opening it returns; the
 * sheet is made when the menu is shown, so a menu can be shown more than once.
 */
public final class ActionMenuFactory {
    public int themeRes = R.style.ThemeSheetMenu;
    /**
     * 0 means no header. Otherwise this layout is inflated above the groups and handed with the
     * sheet to callback, which binds it.
     */
    public int headerLayoutId;
    public Function2 callback;
    public final ArrayList<SheetMenuGroup> groups = new ArrayList<>();

    /**
     * Every caller passes (1, false), the defaults of the original default-argument constructor; a
     * menu has no construction options, so neither value is kept.
     */
    public ActionMenuFactory(int defaultsMask, boolean unused) {
    }

    /** Opens a new group below the ones opened before and returns its builder. */
    public ActionMenuBuilder create() {
        SheetMenuGroup group = new SheetMenuGroup();
        groups.add(group);
        return new ActionMenuBuilder(this, group);
    }

    // The callers open a group under these names as well.
    public ActionMenuBuilder createBuilder() {
        return create();
    }

    public ActionMenuBuilder build() {
        return create();
    }

    public ActionMenuBuilder newBuilder() {
        return create();
    }

    public ActionMenuBuilder addGroup() {
        return create();
    }

    public ActionMenuBuilder newSection() {
        return create();
    }

    public ActionMenuBuilder builder() {
        return create();
    }

    public SheetMenuFragment toSheet() {
        SheetMenuFragment sheet = new SheetMenuFragment();
        sheet.themeResId = themeRes;
        sheet.layoutResId = headerLayoutId;
        sheet.contentInitializer = callback;
        sheet.groups = new ArrayList(groups);
        return sheet;
    }

    public void show(FragmentManager fragmentManager) {
        toSheet().show(fragmentManager, "SheetMenuFragment");
    }

    public void showAt(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    /**
     * Shows the menu over the activity through SheetMenuActivity, which shows the sheet on its own
     * fragment manager and finishes when the sheet is gone.
     */
    public void show(Activity activity) {
        SheetMenuActivity.activeBinding = toSheet();
        activity.startActivity(new Intent(activity, SheetMenuActivity.class));
        activity.overridePendingTransition(0, 0);
    }
}
