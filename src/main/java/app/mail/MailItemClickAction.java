/*
 * Handles clicks on a mailbox row, chosen by type. Type 0 opens a SubSourceListFragment sheet
 * whose title is the row bean's address id. Any other type opens a SelectMailBoxSheet. That sheet
 * gets a fresh MailBoxSelector built from a MailBoxInfoBean with null and false, plus a
 * DispatchLambda (code 5) bound to the holder as its selection listener. Both sheets are shown
 * through the holder's fragmentManager, and invoke always returns Unit.
 */
package app.mail;

import android.view.View;

import app.dispatch.MailBoxSelector;
import app.mailbox.SelectMailBoxSheet;
import app.subsource.SubSourceListFragment;
import app.ui.card.DispatchLambda;

import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.model.sub.MailBoxInfoBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MailItemClickAction implements Function1 {
   // Selects which of the two click actions this instance runs
   public final int type;
   public final ItemViewHolder holder;

   public MailItemClickAction(ItemViewHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            View view = (View)value;
            // The clicked view must be non-null; checkNotNullParameter throws otherwise.
            Intrinsics.checkNotNullParameter(view, "it");
            ItemViewHolder holder = this.holder;
            MailBoxBean bean = (MailBoxBean)holder.bean;
            // holder.bean is late-initialised; if it is unset, this throws before the sheet is
            // created.
            if (bean == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bean");
               throw null;
            }
            String addressId = bean.getAddressId();
            Intrinsics.checkNotNullParameter(addressId, "mailId");
            SubSourceListFragment sheet = new SubSourceListFragment();
            sheet.title = addressId;
            // The sheet is shown under the tag "s" in the holder's fragment manager.
            sheet.show(holder.fragmentManager, "s");
            break;
         default:
            View clickedView = (View)value;
            Intrinsics.checkNotNullParameter(clickedView, "it");
            // Each click builds a new selector, so no earlier selection is carried into the sheet.
            MailBoxSelector selection = new MailBoxSelector(new MailBoxInfoBean((String)null, false), false);
            ItemViewHolder selectHolder = this.holder;
            DispatchLambda onSelected = new DispatchLambda(5, selectHolder);
            SelectMailBoxSheet selectSheet = new SelectMailBoxSheet();
            selectSheet.boxSelector = selection;
            selectSheet.onSelectedListener = onSelected;
            selectSheet.show(selectHolder.fragmentManager, "");
            break;
      }

      return Unit.INSTANCE;
   }
}
