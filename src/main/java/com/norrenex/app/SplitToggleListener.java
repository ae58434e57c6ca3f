/*
 * Switches the main activity between its two split layouts when a view is clicked. Kind 0 shows
 * the horizontal layout and hides the vertical one, and any other kind does the reverse. The
 * binding is read from BaseActivity on each call and must already be set.
 */
package com.norrenex.app;

import android.view.View;

import app.ui.base.BaseActivity;
import app.binding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class SplitToggleListener implements Function1 {
   public final int kind;
   public final MainActivity activity;

   public SplitToggleListener(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object var1) {
      Object result;
      BaseActivity base = this.activity;
      switch (this.kind) {
         case 0: {
            // The clicked view is only null-checked and is not otherwise used.
            Intrinsics.checkNotNullParameter((View)var1, "it");
            // If the binding is null, this throws before either layout changes visibility.
            Intrinsics.checkNotNull(base.binding);
            SplitLayout horizontal = ((ActivityMainBinding)base.binding).splitlayoutHorizontal;
            Intrinsics.checkNotNullExpressionValue(horizontal, "splitlayoutHorizontal");
            ViewUtils.show(horizontal);
            Intrinsics.checkNotNull(base.binding);
            SplitLayout vertical = ((ActivityMainBinding)base.binding).splitlayoutVertical;
            Intrinsics.checkNotNullExpressionValue(vertical, "splitlayoutVertical");
            ViewUtils.hide(vertical);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter((View)var1, "it");
            Intrinsics.checkNotNull(base.binding);
            SplitLayout horizontal = ((ActivityMainBinding)base.binding).splitlayoutHorizontal;
            Intrinsics.checkNotNullExpressionValue(horizontal, "splitlayoutHorizontal");
            // Hidden before the vertical layout is shown, the reverse of the order in kind 0.
            ViewUtils.hide(horizontal);
            Intrinsics.checkNotNull(base.binding);
            SplitLayout vertical = ((ActivityMainBinding)base.binding).splitlayoutVertical;
            Intrinsics.checkNotNullExpressionValue(vertical, "splitlayoutVertical");
            ViewUtils.show(vertical);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
