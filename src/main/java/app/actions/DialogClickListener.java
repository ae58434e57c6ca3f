/*
 * Turns a one-argument Kotlin lambda call into a click action chosen by kind. Kind 0 treats the
 * argument as a DialogInterface, dismisses it, and then runs the callback if there is one. Every
 * other kind treats the argument as a View and runs the callback.
 */
package app.actions;

import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogClickListener implements Function1 {
    public final int kind;
    public final Function0 callback;

    public DialogClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
                DialogInterface dialog = (DialogInterface) target;
                // A null dialog fails this check before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "it");
                // Dismissing comes before the callback, so the callback runs after the dialog has
                // been closed.
                dialog.dismiss();
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                View view = (View) target;
                Intrinsics.checkNotNullParameter(view, "it");
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
