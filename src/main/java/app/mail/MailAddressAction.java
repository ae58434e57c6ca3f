/*
 * Runs one of two mailbox-location steps, chosen by which constructor built the instance. The
 * (container, holder) form sends an edit-location request that pairs the container id with the
 * holder's mailbox address id. When that request yields a non-null bean, it posts a second
 * instance built with the (holder, container) form. That second instance writes the container
 * title into the row's location text view.
 */
package app.mail;

import android.widget.TextView;

import app.binding.ViewItemMailSubMailBoxBinding;
import app.navigation2.ResultHelper;
import app.network.ApiClient;

import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.sub.EditMailLocationParamBean;
import com.norrenex.app.model.sub.MailBoxBean;

import kotlin.Unit;

import app.api.MailBoxApi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MailAddressAction implements Function0 {
   // Selects which of the two actions this instance runs
   public final int type;
   public final ListContainerVOV2 container;
   public final ItemViewHolder holder;

   /**
    * Sets type 0, the request step; only the argument order separates this constructor from the
    * other.
    */
   public MailAddressAction(ListContainerVOV2 container, ItemViewHolder holder) {
      this.type = 0;
      this.container = container;
      this.holder = holder;
   }

   /**
    * Sets type 1, the label-update step that the request step posts after a successful edit.
    */
   public MailAddressAction(ItemViewHolder holder, ListContainerVOV2 container) {
      this.type = 1;
      this.holder = holder;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            MailBoxApi service = (MailBoxApi)ApiClient.retrofit.create(MailBoxApi.class);
            ListContainerVOV2 container = this.container;
            String id = container.getId();
            ItemViewHolder holder = this.holder;
            MailBoxBean bean = (MailBoxBean)holder.bean;
            // holder.bean is a late-initialised property, so an unset bean throws here before any
            // request is built.
            if (bean == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }
            String addressId = bean.getAddressId();
            // The label update is posted through the holder only when deliverToView returns a
            // non-null bean; a null result leaves the label unchanged.
            if ((MailBoxBean)ResultHelper.deliverToView(ResultHelper.parseResponse(service.editMailLocation(new EditMailLocationParamBean(id, addressId))), holder.itemView) != null) {
               MailAddressAction showTitle = new MailAddressAction(holder, container);
               ResultHelper.postAction(holder, showTitle);
            }

            return Unit.INSTANCE;
         // Any type other than 0 sets the location text to the container title on the holder's
         // binding.
         default:
            ((TextView)((ViewItemMailSubMailBoxBinding)this.holder.binding).tvMailBoxLocation).setText(this.container.getTitle());
            return Unit.INSTANCE;
      }
   }
}
