/*
 * Click callback for SyncToSiyuanDialogFragment whose behaviour is chosen by action. Value 0
 * dismisses the owner dialog. Any other value opens the QR login for "SIYUAN", but only while the
 * fragment still has a context.
 */
package app.ui.siyuan;

import android.content.Context;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickAction implements Function1 {
    // 0 closes the dialog, any other value starts the login.
    public final int action;
    public final SyncToSiyuanDialogFragment owner;

    public DialogClickAction(SyncToSiyuanDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        switch (action) {
            case 0:
                owner.dismiss();
                return Unit.INSTANCE;
            default:
                {
                    // getContext returns null once the fragment is detached. In that case the
                    // click does nothing and still returns Unit.
                    Context context = owner.getContext();
                    if (context != null) {
                        Navigator.startQrLogin(context, false, "SIYUAN");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
