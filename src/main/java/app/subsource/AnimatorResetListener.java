/*
 * Animator callback for the title animations that SubSourceListFragment.onScrollChange starts,
 * with mode 1 for the show set and mode 0 for the hide set. Only the end callback acts: it clears
 * the fragment's scrollAnimator so that the next scroll event may start a new animation. Start,
 * repeat and cancel do nothing in any mode.
 */
package app.subsource;

import android.animation.Animator;

public final class AnimatorResetListener implements Animator.AnimatorListener {
   public final SubSourceListFragment fragment;
   public final int mode;

   public AnimatorResetListener(SubSourceListFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   private void noOpFifth(Animator animator) {
   }

   private void noOpFirst(Animator animator) {
   }

   private void noOpFourth(Animator animator) {
   }

   private void noOpSecond(Animator animator) {
   }

   private void noOpSixth(Animator animator) {
   }

   private void noOpThird(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch (this.mode) {
         case 0:
            ;
         case 1:
            ;
         case 2:
            ;
         case 3:
            ;
         case 4:
            ;
         case 5:
            ;
         default:
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Both branches do the same thing, so show and hide finish identically. Without this reset,
      // scrollAnimator would stay non-null and onScrollChange would never animate the title again.
      switch (this.mode) {
         case 0:
            this.fragment.scrollAnimator = null;
            break;
         default:
            this.fragment.scrollAnimator = null;
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      switch (this.mode) {
         case 0:
            ;
         case 1:
            ;
         case 2:
            ;
         case 3:
            ;
         case 4:
            ;
         case 5:
            ;
         default:
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.mode) {
         case 0:
            ;
         case 1:
            ;
         case 2:
            ;
         case 3:
            ;
         case 4:
            ;
         case 5:
            ;
         default:
      }
   }
}
