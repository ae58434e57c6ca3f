/*
 * Runs one step of switching a sub source on or off from a list row, working only through the
 * holder's bean and callbacks. The first step schedules the network step with
 * ResultHelper.runInBackground. The network step calls updateSubSource and, on a non-null result,
 * posts the notify step back through ResultHelper.postAction on the holder. Each step is a new
 * instance of this class with a different mode.
 */
package app.subsource;

import app.network.ApiClient;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.sub.SubSourceItemBean;
import com.norrenex.app.model.sub.SubSourceUpdateParamBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.api.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class SubSourceActionCallback implements Function0 {
   public final SubSourceViewHolder holder;
   public final int mode;

   public SubSourceActionCallback(SubSourceViewHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   // Modes 0 and 1 hand the update to the background, 2 and 3 send it,
   // 4 and 5 report the changed bean to the holder's callbacks.
   @Override
   public final Object invoke() {
      SubSourceViewHolder holder;
      ApiService apiService;
      SubSourceUpdateParamBean param;
      String fromAddress;
      switch (this.mode) {
         // Mode 0 leads to mode 2, which sends false and ends in onInactive. Mode 1 leads to mode
         // 3, which sends true and ends in onActive.
         case 0:
            holder = this.holder;
            ResultHelper.runInBackground(new SubSourceActionCallback(holder, 2));
            break;
         case 1:
            holder = this.holder;
            ResultHelper.runInBackground(new SubSourceActionCallback(holder, 3));
            break;
         case 2:
            // A new ApiService is created from ApiClient.retrofit on every send.
            apiService = (ApiService)ApiClient.retrofit.create(ApiService.class);
            holder = this.holder;
            SubSourceItemBean inactiveBean = holder.bean;
            if (inactiveBean != null) {
               fromAddress = inactiveBean.getFromAddress();
               // From the bean, the request carries only fromAddress, together with the new flag.
               param = new SubSourceUpdateParamBean(false, fromAddress);
               // Only a non-null result posts the notify step, and a null result ends the chain
               // here. A non-null result that is not a Boolean would fail the cast.
               if ((Boolean)ResultHelper.deliverToView(ResultHelper.parseResponse(apiService.updateSubSource(param)), holder.itemView) != null) {
                  ResultHelper.postAction(holder, new SubSourceActionCallback(holder, 4));
               }
            } else {
               // bean is set by bind, so a holder that has not been bound fails here with Kotlin's
               // uninitialized-property error.
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }
            break;
         case 3:
            apiService = (ApiService)ApiClient.retrofit.create(ApiService.class);
            holder = this.holder;
            SubSourceItemBean activeBean = holder.bean;
            if (activeBean != null) {
               fromAddress = activeBean.getFromAddress();
               param = new SubSourceUpdateParamBean(true, fromAddress);
               if ((Boolean)ResultHelper.deliverToView(ResultHelper.parseResponse(apiService.updateSubSource(param)), holder.itemView) != null) {
                  ResultHelper.postAction(holder, new SubSourceActionCallback(holder, 5));
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }
            break;
         case 4:
            holder = this.holder;
            // The notify steps pass the holder's current bean to the owner's callback; no view is
            // touched here.
            Function1 onInactive = holder.onInactive;
            SubSourceItemBean deactivatedBean = holder.bean;
            if (deactivatedBean != null) {
               onInactive.invoke(deactivatedBean);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }
            break;
         default:
            holder = this.holder;
            Function1 onActive = holder.onActive;
            SubSourceItemBean activatedBean = holder.bean;
            if (activatedBean != null) {
               onActive.invoke(activatedBean);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }
      }

      return Unit.INSTANCE;
   }
}
