/*
 * Click handler for the type-filter sheet, returned to Kotlin as a Function1: action 0 copies the
 * starting selection into the caller's list, runs the apply callback and closes the sheet, and any
 * other action only closes it.
 */
package dialog.filtertype;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements Function1 {
    public final int action;
    public final FilterTypeDialog dialog;

    public FilterClickListener(FilterTypeDialog filterTypeDialog, int action) {
        this.action = action;
        this.dialog = filterTypeDialog;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                FilterTypeDialog filterTypeDialog = this.dialog;
                // selectedTypes is the caller's own list, so clearing and refilling it from
                // initialTypes changes what the caller sees before onApply runs.
                filterTypeDialog.selectedTypes.clear();
                filterTypeDialog.selectedTypes.addAll(filterTypeDialog.initialTypes);
                filterTypeDialog.onApply.invoke();
                filterTypeDialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
