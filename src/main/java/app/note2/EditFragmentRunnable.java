/*
 * Runnable with two view jobs for an IdeaEditorSheet. caseId 0 shows the keyboard for the idea
 * text field, and any other caseId scrolls the sheet's scroll view all the way down.
 */
package app.note2;

import com.norrenex.app.home.view.edit.NlEditText;

import app.binding.IdeaBinding;
import app.ui.BaseBottomSheetFragment;
import views.ViewUtils;

public final class EditFragmentRunnable implements Runnable {
    public final int caseId;
    public final IdeaEditorSheet owner;

    public EditFragmentRunnable(IdeaEditorSheet IdeaEditorSheet, int i) {
        this.caseId = i;
        this.owner = IdeaEditorSheet;
    }

    @Override
    public final void run() {
        // The sheet is held as its BaseBottomSheetFragment supertype only to reach binding.
        BaseBottomSheetFragment sheet = this.owner;
        if (this.caseId != 0) {
            // 130 = View.FOCUS_DOWN
            ((IdeaBinding) sheet.binding).scrollView.fullScroll(130);
        } else {
            NlEditText etIdea = ((IdeaBinding) sheet.binding).etIdea;
            ViewUtils.showKeyboard(etIdea);
        }
    }
}
