/*
 * Runs list actions for MailSubFragment. Type 1, started in the background by setupContent, calls
 * listMails with 1 and 10. It delivers the parsed page to the activity, then hands an
 * ActionInvoker (code 24) carrying that page to runIfAlive with the fragment.
 */
package app.mail;

import app.actions.ActionInvoker;
import app.navigation2.ResultHelper;

import com.norrenex.app.model.common.PagingDataVO;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class MailListLoadAction implements Function0 {
   // Selects which of the two actions this instance runs
   public final int type;
   public final MailSubFragment fragment;

   public MailListLoadAction(MailSubFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            ArrayList items = this.fragment.items;
            break;
         default:
            MailSubFragment fragment = this.fragment;
            // The page may be null when delivery yields no value; it is passed to the invoker as
            // is.
            PagingDataVO page = (PagingDataVO)ResultHelper.deliverToActivity(ResultHelper.parseResponse(fragment.mailService.listMails(1, 10)), fragment.getActivity());
            ActionInvoker invoker = new ActionInvoker(page, 24, fragment);
            ResultHelper.runIfAlive(fragment, invoker);
      }

      return Unit.INSTANCE;
   }
}
