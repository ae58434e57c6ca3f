/*
 * Four small actions for ActionSheet, chosen by kind. Kinds 0 and 1 are click handlers: they take
 * the clicked view and call the sheet's payload or callback with the sheet. Kinds 2, 3 and any
 * other kind take a DialogInterface and only dismiss the sheet. ActionSheet stores kinds 2 and 3
 * as its default cancel and confirm actions.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SheetClickAction implements Function1 {
    public final int kind;
    public final ActionSheet owner;

    public SheetClickAction(ActionSheet actionSheet, int i) {
        this.kind = i;
        this.owner = actionSheet;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View it;
        switch (this.kind) {
            case 0:
                it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ActionSheet actionSheet = this.owner;
                ((SheetClickAction) actionSheet.payload).invoke(actionSheet);
                return Unit.INSTANCE;
            case 1:
                it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ActionSheet actionSheet2 = this.owner;
                ((Function1) actionSheet2.callback).invoke(actionSheet2);
                return Unit.INSTANCE;
            case 2:
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                this.owner.dismiss();
                return Unit.INSTANCE;
            default:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface2, "it");
                this.owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
