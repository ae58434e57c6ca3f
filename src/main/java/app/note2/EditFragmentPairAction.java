/*
 * Holds two-argument callbacks for IdeaEditorSheet in one Function2. Case 0 reacts to a selection
 * change (start, end) by syncing the sheet's bold state with the text just before a collapsed
 * caret. Any other caseId takes an UploadTokenBean as its second argument and passes a
 * DispatchTask built from it to ResultHelper.runIfAlive.
 */
package app.note2;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.norrenex.app.model.cos.UploadTokenBean;

import app.binding.IdeaBinding;
import app.navigation2.ResultHelper;
import app.tasks.DispatchTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditFragmentPairAction implements Function2 {
    public final int caseId;
    public final IdeaEditorSheet owner;

    public EditFragmentPairAction(IdeaEditorSheet IdeaEditorSheet, int i) {
        this.caseId = i;
        this.owner = IdeaEditorSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        IdeaEditorSheet sheet = this.owner;
        switch (i) {
            case 0: {
                int selStart = (Integer) obj;
                int selEnd = (Integer) obj2;
                // A collapsed caret inside the text takes over the style of the character before it
                if (selStart > 0) {
                    CharSequence text = ((IdeaBinding) sheet.binding).etIdea.getText();
                    if (selEnd < (text != null ? text.length() : 0) && selStart == selEnd) {
                        Spanned spanned = ((IdeaBinding) sheet.binding).etIdea.getText();
                        // The range from selStart-1 to selEnd picks up spans covering the
                        // character just before the caret; for "abc" with "b" bold and the caret
                        // at 2, that is 1 to 2, which finds the bold span.
                        StyleSpan[] spans = spanned != null ? spanned.getSpans(selStart - 1, selEnd, StyleSpan.class) : null;
                        if (spans != null) {
                            int length = spans.length;
                            for (int index = 0; index < length; index++) {
                                if (spans[index].getStyle() == Typeface.BOLD) {
                                    // toggleStyle flips membership, so it is called only when bold
                                    // is not yet selected; otherwise bold would be switched off.
                                    if (!sheet.selectedStyles.contains(ClickListener.TEXT_BOLD)) {
                                        sheet.toggleStyle(ClickListener.TEXT_BOLD);
                                    }
                                    return unit;
                                }
                            }
                        }
                        // No bold span was found, so bold is removed directly from selectedStyles
                        // without going through toggleStyle.
                        sheet.selectedStyles.remove(ClickListener.TEXT_BOLD);
                    }
                }
                return unit;
            }
            default: {
                // The first argument is ignored; only the token is used.
                UploadTokenBean token = (UploadTokenBean) obj2;
                ResultHelper.runIfAlive(sheet, new DispatchTask(sheet, 11, token));
                return unit;
            }
        }
    }
}
