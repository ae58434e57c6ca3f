/*
 * Supplies one of the home activity's view-model inputs on demand. Kind 0 gives the default
 * factory, kind 1 gives the ViewModelStore, and any other kind gives the default creation extras.
 */
package com.norrenex.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelSource extends Lambda implements Function0 {
   public final int kind;
   public final HomeActivity activity;

   public HomeViewModelSource(HomeActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.activity.getDefaultViewModelProviderFactory();
            break;
         case 1:
            result = this.activity.getViewModelStore();
            break;
         default:
            result = this.activity.getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
