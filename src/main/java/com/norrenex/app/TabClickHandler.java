/*
 * Click handler that selects, on the home activity, the tab it was built with through
 * AppHelper.selectTab. Every kind does the same thing after checking that the clicked view is
 * non-null.
 */
package com.norrenex.app;

import android.view.View;

import com.norrenex.app.base.ui.navigation.TabInfo;

import app.helpers.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickHandler implements Function1 {
   public final int kind;
   public final HomeActivity activity;
   public final TabInfo tabInfo;

   public TabClickHandler(HomeActivity activity, TabInfo tabInfo, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.tabInfo = tabInfo;
   }

   @Override
   public final Object invoke(Object view) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter((View)view, "it");
            // The tab captured at construction is used; nothing is read from the clicked view.
            AppHelper.selectTab(this.activity, this.tabInfo);
            break;
         case 1:
            Intrinsics.checkNotNullParameter((View)view, "it");
            AppHelper.selectTab(this.activity, this.tabInfo);
            break;
         default:
            Intrinsics.checkNotNullParameter((View)view, "it");
            AppHelper.selectTab(this.activity, this.tabInfo);
      }

      return Unit.INSTANCE;
   }
}
