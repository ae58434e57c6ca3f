/*
 * Runs when the animation it listens to ends, and switches SubCodeFragment to its success state.
 * It hides the code card and title, then re-enables the continue button with the given tint. After
 * 800 ms it both posts a fragment task and starts a 600 ms set that brings in the continue card
 * and the cover card. The fragment's binding must still exist when the animation ends.
 */
package app.subscribe;

import app.dispatch.TaskRunner;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.viewbinding.ViewBinding;

import app.floating.AnimatorCallbacks;

import app.util.ContextUtils;

import com.norrenex.app.ink.R;

import app.binding.DetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubAnimatorListener implements Animator.AnimatorListener {
    public final SubCodeFragment fragment;
    /**
     * Colour applied as the background tint of clContinue once the animation ends.
     */
    public final int color;

    public SubAnimatorListener(SubCodeFragment fragment, int color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ViewBinding viewBinding = this.fragment.binding;
        // Throws if the fragment's view binding is gone, for example when the view was destroyed
        // before the animation finished.
        Intrinsics.checkNotNull(viewBinding);
        DetailBinding binding = (DetailBinding) viewBinding;
        binding.cvCode.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContinue.setText(R.string.enter_sub_now);
        binding.ivLoading.setVisibility(View.GONE);
        binding.clContinue.setEnabled(true);
        binding.cvCover.setVisibility(View.VISIBLE);
        binding.ivSuccess.setVisibility(View.VISIBLE);
        binding.tvSuccess.setVisibility(View.VISIBLE);
        binding.clContinue.setBackgroundTintList(ColorStateList.valueOf(this.color));
        // Posted with the same 800 ms as the set's start delay below, so the task and the entrance
        // animation begin at about the same time.
        binding.getRoot().postDelayed(new TaskRunner(21, this.fragment), 800L);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(800L);
        // The continue card scales from the fragment's scaleStart of 0.8 up to 1 while fading in.
        // The cover card also scales from 0.8 and fades in, moves from -20 dp to its place and
        // gains 24 dp of elevation.
        float f = this.fragment.scaleStart;
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(binding.cvContinue, "scaleX", f, 1.0f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(binding.cvContinue, "scaleY", f, 1.0f);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(binding.cvContinue, "alpha", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorInnerScaleX = ObjectAnimator.ofFloat(binding.cvCover, "scaleX", 0.8f, 1.0f);
        ObjectAnimator objectAnimatorInnerAlpha = ObjectAnimator.ofFloat(binding.cvCover, "alpha", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorInnerScaleY = ObjectAnimator.ofFloat(binding.cvCover, "scaleY", 0.8f, 1.0f);
        ObjectAnimator objectAnimatorTranslationY = ObjectAnimator.ofFloat(binding.cvCover, "translationY", ContextUtils.dpToPx(binding.getRoot(), -20), 0.0f);
        ObjectAnimator objectAnimatorElevation = ObjectAnimator.ofFloat(binding.cvCover, "cardElevation", 0.0f, ContextUtils.dpToPx(binding.getRoot(), 24));

        animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorAlpha, objectAnimatorInnerScaleX, objectAnimatorInnerAlpha, objectAnimatorInnerScaleY, objectAnimatorTranslationY, objectAnimatorElevation);
        animatorSet.addListener(new AnimatorCallbacks(4, this.fragment));
        // With the 800 ms delay, the set runs from 800 ms to 1400 ms after this callback, on a
        // decelerating curve.
        animatorSet.setDuration(600L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
    }
    @Override
    public void onAnimationStart(Animator animator) {
    }
}
