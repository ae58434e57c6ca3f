package app.webreader;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norrenex.app.ink.R;

import adapter.CoroutineAdapter;

import app.dispatch.CallbackAdapter;

import dialog.BaseDialog;
import dialog.BaseDialogFragment;

import listener.ListenerAction;

import app.view.sequence.h0_2;
import app.view.sequence.l1;
import app.view.sequence.n1_2;
import app.view.sequence.o1_2;

import ui.ViewHelper;

import util.DensityUtils;

import yf.i;

/**
 * Dialog fragment that shows a bottom sheet filling the whole screen. Subclasses supply the
 * binding and populate it in setupContent.
 */
public abstract class FullscreenBottomSheetFragment<VB extends e5.a_2> extends BaseDialogFragment {
    public VB binding;
    public final int themeResId;

    public FullscreenBottomSheetFragment(int themeResId) {
        this.themeResId = themeResId;
    }

    public FullscreenBottomSheetFragment(Object ignored) {
        this(R.style.NlFullscreenBottomSheetDialogStyle);
    }

    public abstract VB createBinding();

    @Override
    public final void M() {
        // The binding is null from here on, so code running later must not use it.
        this.C = true;
        this.binding = null;
    }

    @Override
    public final void T() {
        super.T();
        Dialog dialog = this.Z0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 is MATCH_PARENT for both dimensions, so the window covers the screen.
            window.setLayout(-1, -1);
        }
        Dialog dialog2 = this.Z0;
        View findViewById = dialog2 != null ? dialog2.findViewById(R.id.design_bottom_sheet) : null;
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.E(findViewById);
            // The sheet itself is stretched to the full parent height as well.
            findViewById.getLayoutParams().height = -1;
            behavior.L(a0().getResources().getDisplayMetrics().heightPixels);
            behavior.M(3);
            behavior.J = true;
        }
    }

    @Override
    public final Dialog g0(Bundle savedInstanceState) {
        // The binding must exist before setContentView and setupContent, which both read it.
        this.binding = createBinding();
        BaseDialog baseDialog = new BaseDialog(a0(), this.themeResId);
        VB vb = this.binding;
        i.b(vb);
        baseDialog.setContentView(vb.getRoot());
        setupContent(savedInstanceState);
        Window window = baseDialog.getWindow();
        i.b(window);
        // -16777216 is opaque black.
        int backgroundColor = CoroutineAdapter.resolveColor(window.getContext(), android.R.attr.colorBackground, -16777216);
        DensityUtils.setDecorFitsSystemWindows(window, false);
        i.d(window.getContext(), "getContext(...)");
        i.d(window.getContext(), "getContext(...)");
        // Transparent bars, combined with not fitting system windows, let content draw behind
        // them.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Bars are transparent, so their appearance follows the window background
        boolean isLightBackground = CoroutineAdapter.isColorLight(backgroundColor);
        boolean lightStatusBars = CoroutineAdapter.isColorLight(0) || isLightBackground;
        View decorView = window.getDecorView();
        jd.e_2 keyboardController = new jd.e_2(decorView);
        // The insets controller implementation is picked by API level: 35+, 30+, or older.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new o1_2(window, keyboardController) : sdkInt >= 30 ? new n1_2(window, keyboardController) : new l1(window, keyboardController)).T(lightStatusBars);
        boolean isLightBackground2 = CoroutineAdapter.isColorLight(backgroundColor);
        boolean lightNavigationBars = CoroutineAdapter.isColorLight(0) || isLightBackground2;
        View decorView2 = window.getDecorView();
        jd.e_2 keyboardController2 = new jd.e_2(decorView2);
        int sdkInt2 = Build.VERSION.SDK_INT;
        (sdkInt2 >= 35 ? new o1_2(window, keyboardController2) : sdkInt2 >= 30 ? new n1_2(window, keyboardController2) : new l1(window, keyboardController2)).S(lightNavigationBars);
        Window window2 = baseDialog.getWindow();
        i.b(window2);
        h0_2.l(window2.getDecorView(), new ListenerAction(21));
        VB vb2 = this.binding;
        i.b(vb2);
        View root = vb2.getRoot();
        i.d(root, "getRoot(...)");
        ViewHelper.attach(root, new CallbackAdapter(13, root));
        return baseDialog;
    }

    public abstract void setupContent(Bundle bundle);

    public FullscreenBottomSheetFragment() {
        this(null);
    }
}
