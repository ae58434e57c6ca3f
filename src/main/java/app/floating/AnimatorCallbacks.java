/*
 * Routes Android animator lifecycle events to one of several unrelated targets, chosen by the
 * integer type given at construction. Each callback switches on that type and casts the stored
 * target to match. Type 0 keeps the running animator on a FloatWindowHost so a touch can cancel
 * it, and clears it on end or cancel. Types 1 and 2 hide a view when an animation ends, type 3
 * finishes a touch-close gesture, and type 4 starts a follow-up success animation. Any other type
 * notifies a slider's registered listeners. The cancelled flag is the only mutable state, and only
 * type 3 uses it.
 */
package app.floating;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.litao.slider.NiftySlider;
import com.norrenex.app.HomeActivity;

import java.util.ArrayList;

import app.binding.DetailBinding;
import app.binding.SplitFrameBinding;
import app.subscribe.SubCodeFragment;
import com.flyjingfish.openimagelib.widget.TouchCloseController;
import app.ui.BaseBottomSheetFragment;
import app.util.ContextUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    /**
     * Selects the branch in every callback; any value other than 0 to 4 falls to the default
     * branch, which casts target to NiftySlider.
     */
    public final int type;
    /**
     * Cast according to type in each callback, so a type and target that do not match throw
     * ClassCastException only when the event fires.
     */
    public final Object target;
    /**
     * Set on cancel for type 3 so that the onAnimationEnd Android delivers after a cancel skips
     * the completion path; it is reset there so the listener can be reused.
     */
    private boolean cancelled;

    public AnimatorCallbacks(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Runs before the animator field is cleared; the cancel callback runs the same
                // pair, so a cancelled animation also counts as finished for the host.
                FloatWindowHost.onAnimationFinished((FloatWindowHost) this.target);
                ((FloatWindowHost) this.target).animator = null;
                Log.i("LevitatedSphere", "i: ".concat("Animator onEnd"));
                break;
            case 1:
                ((LinearLayout) this.target).setVisibility(View.INVISIBLE);
                break;
            case 2:
                ViewBinding binding = ((HomeActivity) this.target).binding;
                Intrinsics.checkNotNull(binding);
                ((SplitFrameBinding) binding).bottomFrame.setVisibility(View.INVISIBLE);
                break;
            case 3:
                // Android calls onAnimationEnd after onAnimationCancel; without this check a
                // cancelled close would still jump to full progress and call finish a second time.
                if (this.cancelled) {
                    this.cancelled = false;
                    break;
                }
                TouchCloseController touchCloseController = ((TouchCloseLayout) this.target).g;
                // Progress is forced to full before finish so the gesture completes as if it had
                // been dragged all the way.
                touchCloseController.setProgress(1.0f);
                touchCloseController.finish();
                break;
            case 4:
                BaseBottomSheetFragment subCodeFragment = (SubCodeFragment) this.target;
                subCodeFragment.getClass();
                // Once the previous animation ends, this set scales the image up from half size,
                // fades it in and spins it one full turn, while the text slides from 20dp above to
                // a 1px offset and fades in; all run together for 600ms with deceleration.
                AnimatorSet animatorSet = new AnimatorSet();
                ViewBinding binding2 = subCodeFragment.binding;
                // Intrinsics.checkNotNull throws NullPointerException if the fragment's binding is
                // null, so this branch must only end while the binding is set.
                Intrinsics.checkNotNull(binding2);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(((DetailBinding) binding2).ivSuccess, "scaleX", new float[]{0.5f, 1.0f});
                ViewBinding binding3 = subCodeFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(((DetailBinding) binding3).ivSuccess, "scaleY", new float[]{0.5f, 1.0f});
                ViewBinding binding4 = subCodeFragment.binding;
                Intrinsics.checkNotNull(binding4);
                ObjectAnimator imageAlphaAnimator = ObjectAnimator.ofFloat(((DetailBinding) binding4).ivSuccess, "alpha", new float[]{0.0f, 1.0f});
                ViewBinding binding5 = subCodeFragment.binding;
                Intrinsics.checkNotNull(binding5);
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(((DetailBinding) binding5).ivSuccess, "rotation", new float[]{0.0f, 360.0f});
                ViewBinding binding6 = subCodeFragment.binding;
                Intrinsics.checkNotNull(binding6);
                TextView textView = ((DetailBinding) binding6).tvSuccess;
                ViewBinding binding7 = subCodeFragment.binding;
                Intrinsics.checkNotNull(binding7);
                CoordinatorLayout root = ((DetailBinding) binding7).root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, "translationY", new float[]{ContextUtils.dpToPx(root, -20), 1.0f});
                ViewBinding binding8 = subCodeFragment.binding;
                Intrinsics.checkNotNull(binding8);
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator, imageAlphaAnimator, rotationAnimator, translationAnimator, ObjectAnimator.ofFloat(((DetailBinding) binding8).tvSuccess, "alpha", new float[]{-0.0f, 1.0f}));
                animatorSet.setDuration(600L);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.start();
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                NiftySlider niftySlider = (NiftySlider) this.target;
                // Each listener is a Function1 called with the slider; the size is read once, so
                // listeners added while the loop runs are not called this time.
                ArrayList listeners = niftySlider.h1;
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) listeners.get(i)).invoke(niftySlider);
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            // Stores the running animator so FloatingGestureListener.onDown can cancel it when the
            // user touches the sphere.
            case 0:
                ((FloatWindowHost) this.target).animator = animator;
                Log.i("LevitatedSphere", "i: ".concat("Animator onStart"));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                FloatWindowHost.onAnimationFinished((FloatWindowHost) this.target);
                ((FloatWindowHost) this.target).animator = null;
                Log.i("LevitatedSphere", "i: ".concat("Animator onCancel"));
                break;
            case 1:
            case 2:
                break;
            case 3:
                // Marks the cancel so the end callback that follows does not also set full
                // progress; finish runs here exactly once for a cancelled animation.
                this.cancelled = true;
                ((TouchCloseLayout) this.target).g.finish();
                break;
            case 4:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeats are ignored for every type; the default branch only checks the argument for
        // null.
        switch (this.type) {
            case 4:
                break;
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }
}
