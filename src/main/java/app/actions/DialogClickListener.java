package app.actions;

import android.content.DialogInterface;
import android.view.View;

/**
 * Kind 0 handles a dialog click. Any other kind handles a view click.
 */
public final class DialogClickListener implements xf.l_2 {
    public final int kind;
    public final xf.a_2 callback;

    public DialogClickListener(xf.a_2 action, int kind) {
        this.kind = kind;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
                DialogInterface dialog = (DialogInterface) target;
                yf.i.e(dialog, "it");
                // The dialog is dismissed before the optional callback runs.
                dialog.dismiss();
                xf.a_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return gf.m_2.a;
            default:
                View view = (View) target;
                yf.i.e(view, "it");
                // The callback is not checked for null here, so a null callback with kind other
                // than 0 throws NullPointerException.
                this.callback.invoke();
                return gf.m_2.a;
        }
    }
}
