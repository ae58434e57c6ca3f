/*
 * One BottomSheetDialog class with a mode fixed at construction. Each mode has its own layout
 * binding, built lazily in lazyBinding, and its own branch in onCreate. Mode 0 is a confirm
 * dialog: cancel runs payload and confirm runs callback, and both only dismiss until
 * setPositiveButton replaces callback. Mode 1 shows a row of buttons that start disabled and owns
 * a main-thread Handler whose queue is emptied on dismiss. Mode 2, built from LoginActivity, shows
 * styled text with tappable links plus back and agree buttons. Each binding getter casts the same
 * lazy value, so only the getter for the current mode works.
 */
package app.ui.sheet;

import app.actions.TaskDispatcher;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.insets.InsetsListener;

import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.ink.R;

import kotlin.Lazy;

import app.helpers.AppHelper;

import app.binding.SaveShareBinding;
import app.binding.ModalBinding;
import app.binding.LoginAgreementBinding;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
/* Library internals (AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import app.view.sequence.WindowInsetsControllerCompatApi30;
import app.view.sequence.WindowInsetsControllerCompatApi35;
import app.view.sequence.WindowInsetsControllerCompatBase;
*/

import app.ui.sheet.listener.SheetActionClickListener;
import app.ui.sheet.listener.SheetButtonClickListener;

import app.account.login.DismissClickListener;

import app.note.GeneralHelper;

import views.ViewUtils;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ActionSheet extends BottomSheetDialog {
    /**
     * The int constructor stores its argument here, while the LoginActivity constructor sets 2; it
     * selects the style, binding, onCreate branch and dismiss behaviour.
     */
    public final int mode;
    /**
     * Its meaning depends on mode: a SheetClickAction for cancel in the int constructor's non-1
     * case, a Handler in mode 1, and the text to show in mode 2.
     */
    public final Object payload;
    /**
     * Confirm action for mode 0; it starts as a dismiss-only action and setPositiveButton replaces
     * it.
     */
    public Function callback;
    /**
     * The TaskDispatcher passed at construction builds the value on first getValue; each getter
     * casts it to a different binding type, so calling a getter from another mode throws
     * ClassCastException.
     */
    public final Lazy lazyBinding;

    public ActionSheet(Context context, int i) {
        // Only value 1 gets the main sheet style; every other value, including 0, gets the plain
        // one.
        super(context, i == 1 ? R.style.NlMainBottomSheetDialogStyle : R.style.NlBottomSheetDialogStyle);
        this.mode = i;
        if (i != 1) {
            // Kinds 2 and 3 both just dismiss, so cancel and confirm close the sheet until
            // setPositiveButton replaces callback.
            this.payload = new SheetClickAction(this, 2);
            this.callback = new SheetClickAction(this, 3);
            TaskDispatcher dispatcher = new TaskDispatcher(10, this);
            this.lazyBinding = LazyKt.lazy(dispatcher);
        } else {
            // Mode 1 has no cancel action; its payload is a Handler on the main looper, cleared in
            // dismiss.
            this.payload = new Handler(Looper.getMainLooper());
            TaskDispatcher dispatcher = new TaskDispatcher(24, this);
            this.lazyBinding = LazyKt.lazy(dispatcher);
        }
    }

    public ActionSheet(LoginActivity loginActivity, SpannableStringBuilder spannableStringBuilder) {
        super(loginActivity, R.style.NlBottomSheetDialogStyle);
        this.mode = 2;
        // The text that mode 2 shows in tvContent.
        this.payload = spannableStringBuilder;
        TaskDispatcher dispatcher = new TaskDispatcher(29, this);
        this.lazyBinding = LazyKt.lazy(dispatcher);
    }

    /**
     * Sets opacity 1.0 when enabled and 0.6 when disabled on the three buttons and their labels,
     * keeping each view's alpha in step with its enabled state; this is only valid in mode 1.
     */
    public void setButtonsEnabled(boolean z) {
        float f = 1.0f;
        if (!z) {
            f = 0.6f;
        }
        getActionBinding().btnNote.setAlpha(f);
        getActionBinding().tvNote.setAlpha(f);
        getActionBinding().btnTag.setAlpha(f);
        getActionBinding().tvTag.setAlpha(f);
        getActionBinding().btnRecord.setAlpha(f);
        getActionBinding().tvRecord.setAlpha(f);
        getActionBinding().btnNote.setEnabled(z);
        getActionBinding().tvNote.setEnabled(z);
        getActionBinding().btnTag.setEnabled(z);
        getActionBinding().tvTag.setEnabled(z);
        getActionBinding().btnRecord.setEnabled(z);
        getActionBinding().tvRecord.setEnabled(z);
    }

    /**
     * Valid only in mode 2; getDialogBinding suits mode 0 and getActionBinding mode 1.
     */
    public LoginAgreementBinding getLayoutBinding() {
        return (LoginAgreementBinding) this.lazyBinding.getValue();
    }

    public ModalBinding getDialogBinding() {
        return (ModalBinding) this.lazyBinding.getValue();
    }

    public SaveShareBinding getActionBinding() {
        return (SaveShareBinding) this.lazyBinding.getValue();
    }

    /**
     * Valid only in mode 0; the resource ID is resolved through the dialog's context.
     */
    public void setMessage(int i) {
        getDialogBinding().tvDesc.setText(getContext().getString(i));
    }

    public void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        getDialogBinding().tvDesc.setText(str);
    }

    /**
     * Writes to tvTitle, the same view setTitle uses; the cancel button keeps its laid-out text.
     */
    public void setNegativeButton(int i) {
        getDialogBinding().tvTitle.setText(getContext().getString(i));
    }

    /** The callers that name the title setTitle reach the same title view; the dialog's own title never shows. */
    @Override
    public void setTitle(int i) {
        setNegativeButton(i);
    }

    /**
     * Replaces the default dismiss action; the new function receives this sheet and must dismiss
     * it itself if closing is wanted.
     */
    public void setPositiveButton(int i, Function1 function1) {
        getDialogBinding().btnConfirm.setText(getContext().getString(i));
        this.callback = function1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Starts null so that a missing window leaves the attributes untouched.
        WindowManager.LayoutParams layoutParams = null;
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                // A saved state means the dialog is being rebuilt, and mode 0 closes itself rather
                // than show without its caller's actions.
                if (bundle != null) {
                    dismiss();
                } else {
                    setContentView(getDialogBinding().getRoot());
                    Window window = getWindow();
                    if (window != null) {
                        layoutParams = window.getAttributes();
                    }
                    if (layoutParams != null) {
                        // -1 is MATCH_PARENT, so the sheet spans the full window width.
                        layoutParams.width = -1;
                    }
                    Window window2 = getWindow();
                    if (window2 != null) {
                        window2.setAttributes(layoutParams);
                    }
                    Window window3 = getWindow();
                    if (window3 != null) {
                        // Both bars are made transparent first, and then the navigation bar alone
                        // gets the dialog background colour below.
                        window3.setNavigationBarContrastEnforced(false);
                        window3.setNavigationBarColor(0);
                        window3.setStatusBarColor(0);
                    }
                    Window window4 = getWindow();
                    if (window4 != null) {
                        window4.setNavigationBarColor(getContext().getColor(R.color.color_dialog_bg));
                    }
                    ViewUtils.setClickListener(getDialogBinding().btnCancel, new SheetClickAction(this, 0));
                    ViewUtils.setClickListener(getDialogBinding().btnConfirm, new SheetClickAction(this, 1));
                    // Opens fully expanded (state 3); when dragged down it goes straight to hidden
                    // instead of stopping at the collapsed height.
                    getBehavior().setSkipCollapsed(true);
                    getBehavior().setState(3);
                }
                return;
            case 1:
                super.onCreate(bundle);
                setContentView(getActionBinding().getRoot());
                Window window5 = getWindow();
                if (window5 != null) {
                    layoutParams = window5.getAttributes();
                }
                if (layoutParams != null) {
                    layoutParams.width = -1;
                }
                Window window6 = getWindow();
                if (window6 != null) {
                    window6.setAttributes(layoutParams);
                }
                // The buttons start disabled at 60% opacity and stay unusable until
                // setButtonsEnabled(true) is called.
                setButtonsEnabled(false);
                getActionBinding().tvTag.setOnClickListener(new SheetButtonClickListener(this, 0));
                getActionBinding().btnTag.setOnClickListener(new SheetButtonClickListener(this, 1));
                getActionBinding().tvNote.setOnClickListener(new SheetActionClickListener(0));
                getActionBinding().btnNote.setOnClickListener(new SheetActionClickListener(1));
                getActionBinding().tvRecord.setOnClickListener(new SheetActionClickListener(2));
                getActionBinding().btnRecord.setOnClickListener(new SheetActionClickListener(3));
                return;
            default:
                super.onCreate(bundle);
                setContentView(getLayoutBinding().getRoot());
                Window window7 = getWindow();
                if (window7 != null) {
                    layoutParams = window7.getAttributes();
                }
                if (layoutParams != null) {
                    layoutParams.width = -1;
                }
                Window window8 = getWindow();
                if (window8 != null) {
                    window8.setAttributes(layoutParams);
                }
                Window window9 = getWindow();
                // Throws when there is no window, whereas the other branches just skip the window
                // steps.
                Intrinsics.checkNotNull(window9);
                /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the line below calls its public constructor.
                GeneralHelper helper = new GeneralHelper(getLayoutBinding().a);
                int i = Build.VERSION.SDK_INT;
                // The controller depends on the API level: one for 35 and up, one for 30 to 34,
                // and the base one below 30.
                AppHelper windowInsetsControllerCompatApi35 = i >= 35 ? new WindowInsetsControllerCompatApi35(window9, helper) : i >= 30 ? new WindowInsetsControllerCompatApi30(window9, helper) : new WindowInsetsControllerCompatBase(window9, helper);
                */
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window9, getLayoutBinding().getRoot());
                // Requests dark status and navigation bar icons, which suit a light background
                // behind them.
                insetsController.setAppearanceLightStatusBars(true);
                insetsController.setAppearanceLightNavigationBars(true);
                ViewCompat.setOnApplyWindowInsetsListener(getLayoutBinding().getRoot(), new InsetsListener(23));
                TextView textView = getLayoutBinding().tvContent;
                // LinkMovementMethod lets clickable spans in the text respond to taps; highlight
                // colour 0 hides the highlight drawn on a pressed link.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText((SpannableStringBuilder) this.payload);
                textView.setHighlightColor(0);
                getLayoutBinding().btnBack.setOnClickListener(new DismissClickListener(this, 0));
                getLayoutBinding().btnAgree.setOnClickListener(new DismissClickListener(this, 1));
                return;
        }
    }

    @Override
    public void dismiss() {
        switch (this.mode) {
            case 1:
                super.dismiss();
                ((Handler) this.payload).removeCallbacksAndMessages(null);
                return;
            default:
                super.dismiss();
                return;
        }
    }
}
