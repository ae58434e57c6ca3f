/*
 * Deletes a mailbox in two steps, chosen by type. Type 0 shows a confirmation ActionSheet whose
 * delete button carries a UiActionHandler built with code 10 and the bean. Any other type calls
 * deleteMail with the bean's address id on the fragment's shared mailService. It then delivers the
 * parsed result to the list root view. When that yields a Boolean, it hands a DispatchTask to
 * runIfAlive with the fragment.
 */
package app.mail;

import app.action.DispatchTask;
import app.actions.UiActionHandler;
import app.binding.SubListBinding2;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.ui.sheet.ActionSheet;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.sub.MailBoxBean;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import app.api.MailBoxApi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MailDeleteAction implements Function0 {
   // 0 asks for confirmation, any other value performs the deletion
   public final int type;
   public final MailSubFragment fragment;
   public final MailBoxBean bean;

   public MailDeleteAction(MailSubFragment fragment, MailBoxBean bean, int type) {
      this.type = type;
      this.fragment = fragment;
      this.bean = bean;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            MailSubFragment fragment = this.fragment;
            // requireContext throws if the fragment is not attached, so this step needs a live
            // fragment.
            ActionSheet sheet = new ActionSheet(fragment.requireContext(), 0);
            sheet.setNegativeButton(R.string.delete_mail);
            sheet.setMessage(R.string.mail_delete_tip);
            sheet.setPositiveButton(R.string.delete, new UiActionHandler(fragment, 10, this.bean));
            sheet.show();
            return Unit.INSTANCE;
         default:
            MailSubFragment owner = this.fragment;
            MailBoxApi service = owner.mailService;
            MailBoxBean bean = this.bean;
            ApiResult result = ResultHelper.parseResponse(service.deleteMail(bean.getAddressId()));
            ViewBinding binding = owner.binding;
            // The binding is null once the view is destroyed; checkNotNull then throws rather than
            // delivering to a missing view.
            Intrinsics.checkNotNull(binding);
            Boolean deleted = (Boolean)ResultHelper.deliverToView(result, ((SubListBinding2)binding).root);
            // A null result means deliverToView produced no value, and no follow-up task is
            // dispatched.
            if (deleted != null) {
               DispatchTask task = new DispatchTask(deleted, owner, bean, 13);
               ResultHelper.runIfAlive(owner, task);
            }

            return Unit.INSTANCE;
      }
   }
}
