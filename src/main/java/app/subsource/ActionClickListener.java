/*
 * Click handler that SubSourceListFragment attaches to its title view with mode 0 and to its close
 * icon with mode 1, so one class serves both buttons.
 */
package app.subsource;

import android.view.View;

import app.binding.SubSourceBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   public final SubSourceListFragment fragment;
   public final int mode;

   public ActionClickListener(SubSourceListFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 scrolls the list back to the top, any other mode dismisses the fragment.
      switch (this.mode) {
         case 0:
            ViewBinding binding = this.fragment.binding;
            // Fails fast if the fragment's binding is null, instead of reaching the list through a
            // null reference.
            Intrinsics.checkNotNull(binding);
            ((SubSourceBinding) binding).contentList.smoothScrollToPosition(0);
            break;
         default:
            this.fragment.dismiss();
      }
   }
}
