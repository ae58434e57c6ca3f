/*
 * Listens to the title fade animations that MailSubFragment starts while scrolling. For every
 * type, the end callback clears the fragment's runningAnimator. The cancel, repeat and start
 * callbacks do nothing.
 */
package app.mail;

import android.animation.Animator;

public final class MailAnimationListener implements Animator.AnimatorListener {
   public final int type;
   public final MailSubFragment fragment;

   public MailAnimationListener(MailSubFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   private final void handleCancel(Animator animator) {
   }

   private final void handleEnd(Animator animator) {
   }

   private final void handlePause(Animator animator) {
   }

   private final void handleRepeat(Animator animator) {
   }

   private final void handleResume(Animator animator) {
   }

   private final void handleStart(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch (this.type) {
         default:
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.type) {
         case 0:
         default:
            // onScrollChange starts no new fade while runningAnimator is non-null, so clearing it
            // here is what allows the next fade.
            this.fragment.runningAnimator = null;
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      switch (this.type) {
         default:
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.type) {
         default:
      }
   }
}
