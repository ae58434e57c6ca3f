/*
 * Function1 that the list adapter receives as its onActive callback (mode 0) and its onInactive
 * callback (mode 1); both modes behave the same.
 */
package app.subsource;

import app.actions.TaskDispatcher;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.sub.SubSourceItemBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BeanSelectListener implements Function1 {
   public final SubSourceListFragment fragment;
   public final int mode;

   public BeanSelectListener(SubSourceListFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      switch (this.mode) {
         case 0:
            // The item is only checked for null and is otherwise ignored. Whichever bean changed,
            // the fragment reruns the same background TaskDispatcher(14, fragment) that
            // setupContent starts for the first load.
            Intrinsics.checkNotNullParameter((SubSourceItemBean)item, "it");
            ResultHelper.runInBackground(new TaskDispatcher(14, this.fragment));
            break;
         default:
            Intrinsics.checkNotNullParameter((SubSourceItemBean)item, "it");
            ResultHelper.runInBackground(new TaskDispatcher(14, this.fragment));
      }

      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
