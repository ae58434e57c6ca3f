/*
 * Sets up the main screen, whose layout binding the base class creates from the inflater passed in
 * the constructor. onCreate attaches a SplitToggleListener to the action button with mode 0 and
 * another to the toggle button with mode 1, and both listeners hold this activity.
 */
package com.norrenex.app;

import android.os.Bundle;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseActivity;
import app.binding.ActivityMainBinding;
import androidx.core.view.WindowInsetsCompat;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public MainActivity() {
        super(ActivityMainInflater.INFLATER);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The insets are returned unchanged, so this activity applies no padding of its own.
        return windowInsets;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewBinding binding = this.binding;
        // checkNotNull throws if the base class has not set binding by this point, so
        // super.onCreate must run first.
        Intrinsics.checkNotNull(binding);
        ViewUtils.observe(((ActivityMainBinding) binding).actionButton, new SplitToggleListener(this, 0));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ViewUtils.observe(((ActivityMainBinding) binding2).toggleButton, new SplitToggleListener(this, 1));
    }
}
