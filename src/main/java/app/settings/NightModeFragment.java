/*
 * Hosts the night-mode settings screen, whose binding comes from NightModeBindingFactory, and
 * keeps its views in step with SettingsPrefs. onViewCreated attaches NightModeClickHandler
 * instances to the follow-system row and its toggle, the night and day rows, and the back button.
 * It then draws the current state. Each handler calls updateModeViews again after changing a pref.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import androidx.core.graphics.Insets;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.NightModeBinding;
import app.binding.SelectionBarBinding;
import app.ui.base.BaseBindingFragment;
import views.ViewUtils;

import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;

public final class NightModeFragment extends BaseBindingFragment {
    public NightModeFragment() {
        super(NightModeBindingFactory.INSTANCE);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding's root is padded rather than the view passed in, so the binding must exist
        // when insets arrive; otherwise checkNotNull throws. The base class then applies its own
        // handling, and the insets are returned unchanged.
        Insets systemInsets = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        int i = systemInsets.left;
        int i2 = systemInsets.top;
        int i3 = systemInsets.right;
        int i4 = systemInsets.bottom;
        Intrinsics.checkNotNull(this.binding);
        ((NightModeBinding) this.binding).root.setPadding(i, i2, i3, i4);
        super.onApplyWindowInsets(view, insets);
        return insets;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(this.binding);
        // Codes 0 and 1 both toggle following the system, so the row and its toggle icon act the
        // same. Code 4 reaches the handler's default branch and closes the screen.
        ViewUtils.setOnClick(((NightModeBinding) this.binding).llFollowSystem, new NightModeClickHandler(this, 0));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((NightModeBinding) this.binding).ivFollowSystem, new NightModeClickHandler(this, 1));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((NightModeBinding) this.binding).llNightMode, new NightModeClickHandler(this, 2));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((NightModeBinding) this.binding).llNormalMode, new NightModeClickHandler(this, 3));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((NightModeBinding) this.binding).ivBack, new NightModeClickHandler(this, 4));
        // Drawn once here so the screen reflects the saved prefs before any click.
        updateModeViews();
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        return null;
    }

    @Override
    public final View getContentView() {
        return null;
    }

    /** Shows the current night mode settings; manual choices are hidden while following the system. */
    public final void updateModeViews() {
        boolean followSystem = SettingsPrefs.isNightModeFollowSystem();
        Intrinsics.checkNotNull(this.binding);
        ((NightModeBinding) this.binding).ivFollowSystem.setImageResource(followSystem ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28);
        // The early return leaves ivNightMode and ivNormalMode with whatever visibility they
        // already had.
        if (followSystem) {
            Intrinsics.checkNotNull(this.binding);
            ViewUtils.hide(((NightModeBinding) this.binding).mcvNightMode);
            Intrinsics.checkNotNull(this.binding);
            ViewUtils.hide(((NightModeBinding) this.binding).tvNightModeTitle);
            return;
        }
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.show(((NightModeBinding) this.binding).mcvNightMode);
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.show(((NightModeBinding) this.binding).tvNightModeTitle);
        // Exactly one check mark is visible: true shows ivNightMode and hides ivNormalMode, false
        // does the reverse.
        boolean nightMode = SettingsPrefs.isNightMode();
        Intrinsics.checkNotNull(this.binding);
        ((NightModeBinding) this.binding).ivNightMode.setVisibility(nightMode ? View.VISIBLE : View.GONE);
        Intrinsics.checkNotNull(this.binding);
        ((NightModeBinding) this.binding).ivNormalMode.setVisibility(!nightMode ? View.VISIBLE : View.GONE);
    }
}
