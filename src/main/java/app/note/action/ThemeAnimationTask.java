/*
 * Runs one of three reader UI tasks, chosen by kind. Kind 0 pops the new-theme tip in with a
 * slight overshoot, records in preferences that it was shown, and posts a kind 2 task on the
 * reader's main handler five seconds later. Kind 2, and any kind other than 0 and 1, shrinks the
 * tip away. Kind 1 calls three sync methods on the reader in turn.
 */
package app.note.action;

import android.view.View;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;

import app.action.DeferredAction;
import app.binding.ReaderBinding;

import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ThemeAnimationTask implements Runnable {
public final int kind;
public final ReaderFragment reader;

public ThemeAnimationTask(ReaderFragment reader, int kind) {
   this.kind = kind;
   this.reader = reader;
}

@Override
public final void run() {
   int kind = this.kind;
   ReaderFragment reader = this.reader;
   switch (kind) {
   case 0: {
      // pop the new-theme tip in, remember it was shown, hide it after five seconds
      ReaderBinding binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      // Scaling pivots at 115 by 56 dp inside the tip, so the tip grows from and shrinks toward
      // that point rather than its centre.
      binding.clThemeTips.setPivotX(ContextExtKt.dpToPx(115));
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setPivotY(ContextExtKt.dpToPx(56));
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      // Scale is zeroed before the view becomes visible, so the tip appears at nothing and then
      // grows.
      binding.clThemeTips.setScaleX(0.0F);
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setScaleY(0.0F);
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setVisibility(View.VISIBLE);
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      // Keyframes 0, 1.1 and 1 over 500 ms overshoot by a tenth before settling at full size.
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.clThemeTips, "scaleX", new float[]{0.0F, 1.1F, 1.0F});
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.clThemeTips, "scaleY", new float[]{0.0F, 1.1F, 1.0F});
      scaleX.setDuration(500L);
      scaleY.setDuration(500L);
      AnimatorSet set = new AnimatorSet();
      set.playTogether(scaleX, scaleY);
      set.start();
      // The flag is written with apply, so the save runs asynchronously and does not block the
      // calling thread.
      DeferredAction prefsFactory = new DeferredAction("nl_sp", 3);
      ((SharedPreferences) LazyKt.lazy(prefsFactory).getValue()).edit().putBoolean("reader_new_theme_showed", true)
            .apply();
      // The hide task runs five seconds later and reads reader.binding again at that point; if the
      // binding is null then, checkNotNull throws.
      reader.mainHandler.postDelayed(new ThemeAnimationTask(reader, 2), 5000L);
      return;
   }
   case 1:
      reader.syncFirstLineIndent();
      reader.syncOnlyShowTranslation();
      reader.syncVolumeKeyFlip();
      return;
   default: {
      // shrink the new-theme tip away
      ReaderBinding binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setPivotX(ContextExtKt.dpToPx(115));
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setPivotY(ContextExtKt.dpToPx(56));
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      // Scale is reset to 1 first, so the shrink always starts from full size even if the pop-in
      // animation had not finished.
      binding.clThemeTips.setScaleX(1.0F);
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setScaleY(1.0F);
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      binding.clThemeTips.setVisibility(View.VISIBLE);
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      // Animates to 0 over 500 ms; visibility stays VISIBLE, so only the zero scale hides the tip.
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.clThemeTips, "scaleX", new float[]{1.0F, 0.0F});
      binding = (ReaderBinding) reader.binding;
      Intrinsics.checkNotNull(binding);
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.clThemeTips, "scaleY", new float[]{1.0F, 0.0F});
      scaleX.setDuration(500L);
      scaleY.setDuration(500L);
      AnimatorSet set = new AnimatorSet();
      set.playTogether(scaleX, scaleY);
      set.start();
      return;
   }
   }
}
}
