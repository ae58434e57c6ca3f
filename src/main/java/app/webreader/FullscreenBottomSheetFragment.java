package app.webreader;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norrenex.app.ink.R;

import com.google.android.material.color.MaterialColors;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import app.dispatch.CallbackAdapter;

import listener.ListenerAction;

/* Library internals (AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import app.view.sequence.l1;
import app.view.sequence.n1_2;
import app.view.sequence.o1_2;
*/

import com.google.android.material.internal.ViewUtils;

import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that shows a bottom sheet filling the whole screen. Subclasses supply the
 * binding and populate it in setupContent.
 */
public abstract class FullscreenBottomSheetFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    public VB binding;
    public final int themeResId;

    public FullscreenBottomSheetFragment(int themeResId) {
        this.themeResId = themeResId;
    }

    public FullscreenBottomSheetFragment(Object ignored) {
        this(R.style.NlFullscreenBottomSheetDialogStyle);
    }

    public abstract ViewBinding createBinding();

    @Override
    public final void onDestroy() {
        // The binding is null from here on, so code running later must not use it.
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 is MATCH_PARENT for both dimensions, so the window covers the screen.
            window.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        View findViewById = dialog2 != null ? dialog2.findViewById(R.id.design_bottom_sheet) : null;
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
            // The sheet itself is stretched to the full parent height as well.
            findViewById.getLayoutParams().height = -1;
            behavior.setPeekHeight(requireContext().getResources().getDisplayMetrics().heightPixels);
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding must exist before setContentView and setupContent, which both read it.
        this.binding = (VB) createBinding();
        BottomSheetDialog baseDialog = new BottomSheetDialog(requireContext(), this.themeResId);
        VB vb = this.binding;
        Intrinsics.checkNotNull(vb);
        baseDialog.setContentView(vb.getRoot());
        setupContent(savedInstanceState);
        Window window = baseDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -16777216 is opaque black.
        int backgroundColor = MaterialColors.getColor(window.getContext(), android.R.attr.colorBackground, -16777216);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        Intrinsics.checkNotNullExpressionValue(window.getContext(), "getContext(...)");
        Intrinsics.checkNotNullExpressionValue(window.getContext(), "getContext(...)");
        // Transparent bars, combined with not fitting system windows, let content draw behind
        // them.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Bars are transparent, so their appearance follows the window background
        boolean isLightBackground = MaterialColors.isColorLight(backgroundColor);
        boolean lightStatusBars = MaterialColors.isColorLight(0) || isLightBackground;
        View decorView = window.getDecorView();
        /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the line below calls its public constructor.
        jd.e_2 keyboardController = new jd.e_2(decorView);
        // The insets controller implementation is picked by API level: 35+, 30+, or older.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new o1_2(window, keyboardController) : sdkInt >= 30 ? new n1_2(window, keyboardController) : new l1(window, keyboardController)).T(lightStatusBars);
        */
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(lightStatusBars);
        boolean isLightBackground2 = MaterialColors.isColorLight(backgroundColor);
        boolean lightNavigationBars = MaterialColors.isColorLight(0) || isLightBackground2;
        View decorView2 = window.getDecorView();
        /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the line below calls its public constructor.
        jd.e_2 keyboardController2 = new jd.e_2(decorView2);
        int sdkInt2 = Build.VERSION.SDK_INT;
        (sdkInt2 >= 35 ? new o1_2(window, keyboardController2) : sdkInt2 >= 30 ? new n1_2(window, keyboardController2) : new l1(window, keyboardController2)).S(lightNavigationBars);
        */
        new WindowInsetsControllerCompat(window, decorView2).setAppearanceLightNavigationBars(lightNavigationBars);
        Window window2 = baseDialog.getWindow();
        Intrinsics.checkNotNull(window2);
        ViewCompat.setOnApplyWindowInsetsListener(window2.getDecorView(), new ListenerAction(21));
        VB vb2 = this.binding;
        Intrinsics.checkNotNull(vb2);
        View root = vb2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.doOnApplyWindowInsets(root, new CallbackAdapter(13, root));
        return baseDialog;
    }

    public abstract void setupContent(Bundle bundle);

    public FullscreenBottomSheetFragment() {
        this(null);
    }
}
