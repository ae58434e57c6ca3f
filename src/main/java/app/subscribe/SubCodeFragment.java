/*
 * Bottom sheet where the user enters a code. getBinding inflates the layout and resolves its
 * views. setupContent restores the saved flag, disables the continue control, starts an endless
 * rotation on the loading icon and installs the click and text listeners. updateButtonState later
 * toggles the controls. The loading animator is kept in a field so onDestroyView can stop it, and
 * shouldEnterSubList survives recreation through putScopedValue and StaticStore.cache.
 */
package app.subscribe;

import app.archive.callbacks.ClickListener;
import app.archive.callbacks.DependencyProvider;

import app.search.MultiTextWatcher;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.DetailBinding;

import app.ui.BaseBottomSheetFragment;

import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * Bottom sheet for entering a code. clContinue becomes enabled once the text reaches 32
 * characters.
 */
public final class SubCodeFragment extends BaseBottomSheetFragment<DetailBinding> {

    /**
     * Start scale read by SubAnimatorListener for the continue card's grow-in animation.
     */
    public final float scaleStart;
    /**
     * Lazy value built from DependencyProvider(11); it is created on first access, not in the
     * constructor.
     */
    public final Lazy lazyInitializer;

    /**
     * Saved in onSaveInstanceState and read back in setupContent only when there is saved state;
     * otherwise it stays false.
     */
    public boolean shouldEnterSubList = false;
    public boolean pendingState;

    /**
     * Kept so onDestroyView can cancel the endless rotation. Without the cancel, the animator
     * would keep running and holding the view after the view is gone.
     */
    private ObjectAnimator loadingAnimator;

    public SubCodeFragment() {
        // Delegates to the int constructor with 0, which sets every field the same way whatever
        // the argument.
        this(0);
    }

    public SubCodeFragment(int flags) {
        scaleStart = 0.8F;
        DependencyProvider provider = new DependencyProvider(11);
        lazyInitializer = LazyKt.lazy(provider);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored through the base class's scoped store rather than in outState. setupContent reads
        // it from StaticStore.cache under the scope key plus :shouldEnterSubList.
        putScopedValue(shouldEnterSubList, "shouldEnterSubList");
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so the spinner stops while the binding is still in place. The
        // field is cleared so a second call does nothing.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public ViewBinding getBinding() {
        // Inflated with no parent and not attached; the root must be a CoordinatorLayout for the
        // cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_code_sub, null, false);
        // Fifteen children are looked up in order, and missingId is set before each lookup so the
        // exception names the first missing view. clToolbar and ivHandle only have to exist; they
        // are not passed to DetailBinding.
        int missingId = R.id.clContinue;
        ConstraintLayout clContinue = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContinue);
        if (clContinue != null) {
            missingId = R.id.clToolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToolbar) != null) {
                missingId = R.id.cvCode;
                CardView cvCode = (CardView) ViewBindings.findChildViewById(view, R.id.cvCode);
                if (cvCode != null) {
                    missingId = R.id.cvContinue;
                    CardView cvContinue = (CardView) ViewBindings.findChildViewById(view, R.id.cvContinue);
                    if (cvContinue != null) {
                        missingId = R.id.cvCover;
                        CardView cvCover = (CardView) ViewBindings.findChildViewById(view, R.id.cvCover);
                        if (cvCover != null) {
                            missingId = R.id.etCode;
                            EditText etCode = (EditText) ViewBindings.findChildViewById(view, R.id.etCode);
                            if (etCode != null) {
                                missingId = R.id.ivCove;
                                ImageView ivCove = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCove);
                                if (ivCove != null) {
                                    missingId = R.id.ivFlame;
                                    ImageView ivFlame = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFlame);
                                    if (ivFlame != null) {
                                        missingId = R.id.ivHandle;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivHandle) != null) {
                                            missingId = R.id.ivLoading;
                                            ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.ivLoading);
                                            if (ivLoading != null) {
                                                missingId = R.id.ivSuccess;
                                                ImageView ivSuccess = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.ivSuccess);
                                                if (ivSuccess != null) {
                                                    missingId = R.id.tvContinue;
                                                    TextView tvContinue = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvContinue);
                                                    if (tvContinue != null) {
                                                        missingId = R.id.tvSuccess;
                                                        TextView tvSuccess = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvSuccess);
                                                        if (tvSuccess != null) {
                                                            missingId = R.id.tvTitle;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                missingId = R.id.view;
                                                                View divider = ViewBindings.findChildViewById(view,
                                                                        R.id.view);
                                                                if (divider != null) {
                                                                    return new DetailBinding((CoordinatorLayout) view,
                                                                            clContinue, cvCode, cvContinue, cvCover,
                                                                            etCode, ivCove, ivFlame, ivLoading,
                                                                            ivSuccess, tvContinue, tvSuccess, tvTitle,
                                                                            divider);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupContent(Bundle savedState){
        if (savedState != null) {
            // A missing entry leaves the flag false.
            Boolean saved = (Boolean) StaticStore.cache.get(getScopeKey().concat(":shouldEnterSubList"));
            shouldEnterSubList = saved != null ? saved.booleanValue() : false;
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        DetailBinding detail = (DetailBinding) viewBinding;
        // 1. 初始状态：禁用确认按钮
        detail.clContinue.setEnabled(false);
        // The click listener is attached while the control is disabled. It only gets clicks once
        // something enables the control, such as updateButtonState or the success animation in
        // SubAnimatorListener.
        detail.clContinue.setOnClickListener(new ClickListener(7, this));
        // One turn per second at constant speed, repeated until onDestroyView cancels it.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(detail.ivLoading, "rotation", 0.0F, 360.0F);
        rotation.setDuration(1000L); // 1秒旋转一圈
        rotation.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        rotation.setInterpolator(null); // 使用线性插值器（匀速）
        rotation.setRepeatMode(ValueAnimator.RESTART); // 每次完成一圈后重新开始
        rotation.start();
        loadingAnimator = rotation;
        // 2. 监听输入变化，实时检查状态
        detail.etCode.addTextChangedListener(new MultiTextWatcher(1, this));
    }

    /**
     * clContinue and etCode both follow the argument, but cvContinue depends only on the typed
     * length. With 31 characters cvContinue stays disabled; with 32 or more it is enabled, even
     * when enabled is false.
     */
    public final void updateButtonState(boolean enabled) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        DetailBinding detail = (DetailBinding) viewBinding;
        detail.clContinue.setEnabled(enabled);
        detail.etCode.setEnabled(enabled);
        detail.cvContinue.setEnabled(detail.etCode.getText().length() >= 32);
    }

}
