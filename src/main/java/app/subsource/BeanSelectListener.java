package app.subsource;

import app.actions.TaskDispatcher;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.sub.SubSourceItemBean;

import gf.m_2;

import xf.l_2;

import yf.i;

public final class BeanSelectListener implements l_2 {
   public final SubSourceListFragment fragment;
   public final int mode;

   public BeanSelectListener(SubSourceListFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      // Both modes ignore the bean's contents and queue the same background task for the fragment.
      // Activating and deactivating a source therefore lead to the same follow-up.
      switch (this.mode) {
         case 0:
            i.e((SubSourceItemBean)item, "it");
            ResultHelper.runInBackground(new TaskDispatcher(14, this.fragment));
            break;
         default:
            i.e((SubSourceItemBean)item, "it");
            ResultHelper.runInBackground(new TaskDispatcher(14, this.fragment));
      }

      m_2 unit = m_2.a;
      return unit;
   }
}
