/*
 * Maps single-argument callbacks of IdeaEditorSheet onto one Function1 keyed by caseId: clearing
 * the idea text, dismissing, launching the image picker, toggling bold or unordered-list style,
 * and hiding the proofread tip. Case 1 takes an Exception and, through ResultHelper.runIfAlive,
 * turns it into a latch count-down, so a failed upload does not block the save. Case 3 ignores its
 * argument and does nothing.
 */
package app.note2;

import android.view.View;
import app.binding.IdeaBinding;
import app.navigation2.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditFragmentClickAction implements Function1 {
    public final int caseId;
    public final IdeaEditorSheet owner;

    public EditFragmentClickAction(IdeaEditorSheet IdeaEditorSheet, int i) {
        this.caseId = i;
        this.owner = IdeaEditorSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        IdeaEditorSheet sheet = this.owner;
        switch (i) {
            case 0:
                ((IdeaBinding) sheet.binding).etIdea.setText("");
                ((IdeaBinding) sheet.binding).etIdea.setSelection(0);
                return unit;
            case 1: {
                // The argument must be an Exception, or the cast throws ClassCastException.
                Exception e = (Exception) obj;
                ResultHelper.runIfAlive(sheet, new EditFragmentAction(sheet, e));
                return unit;
            }
            case 2:
                sheet.dismiss();
                return unit;
            case 3:
                return unit;
            case 4:
                sheet.pickImageLauncher.launch("image/*");
                return unit;
            case 5:
                sheet.toggleStyle(ClickListener.TEXT_BOLD);
                return unit;
            case 6:
                sheet.toggleStyle(ClickListener.LIST_UN_ORDER);
                return unit;
            // Every caseId from 7 upward or below 0 lands here; the dismissal is recorded in
            // tipDismissed as well as hiding the tip view.
            default:
                sheet.tipDismissed = true;
                ((IdeaBinding) sheet.binding).tvProofreadTips.setVisibility(View.GONE);
                return unit;
        }
    }
}
