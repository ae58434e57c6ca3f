/*
 * Two-argument callback for NoteEditFragment. Mode 0 receives a finished upload result and its
 * token and passes the token on through runIfAlive. Any other mode receives a selection start and
 * end. When the cursor is collapsed inside the text, it syncs the bold entry in activeStyles with
 * the character just before the cursor. Selections at position 0, ranges and a cursor at the end
 * leave the styles unchanged.
 */
package app.note2;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import app.binding.CreateNoteBinding;
import app.navigation2.ResultHelper;
import app.tasks.DispatchTask;

import com.norrenex.app.model.cos.UploadTokenBean;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSpanAction implements Function2 {
    public final int switchId;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (switchId) {
            case 0:
                // The arguments must be an upload result and an UploadTokenBean, or the casts
                // throw.
                invoke((COSXMLUploadTask.COSXMLUploadTaskResult) first, (UploadTokenBean) second);
                return Unit.INSTANCE;
            default:
                int start = (Integer) first;
                int end = (Integer) second;
                // start must be at least 1, so that start - 1 below names a real character.
                if (start > 0) {
                    NoteEditFragment noteEditFragment = fragment;
                    ViewBinding binding = noteEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    CharSequence text = ((CreateNoteBinding) binding).etIdea.getText();
                    int length;
                    if (text != null) {
                        length = text.length();
                    } else {
                        // A null editor text counts as length 0. The end < length test then fails,
                        // and nothing changes.
                        length = 0;
                    }

                    // A collapsed cursor inside the text: keep bold active only if a bold span covers it.
                    if (end < length && start == end) {
                        ViewBinding binding1 = noteEditFragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        Spanned spanned = ((CreateNoteBinding) binding1).etIdea.getText();
                        StyleSpan[] spans;
                        if (spanned != null) {
                            // Looks for style spans over the range from the character before the
                            // cursor to the cursor. Example: with bold over indices 0–5 and the
                            // cursor at 3, the span over 2–3 is found.
                            spans = spanned.getSpans(start - 1, end, StyleSpan.class);
                        } else {
                            spans = null;
                        }

                        if (spans != null) {
                            for (int i = 0; i < spans.length; ++i) {
                                // The first bold span found stops the search.
                                if (spans[i].getStyle() == Typeface.BOLD) {
                                    // Toggles only when bold is not yet active, so a cursor that
                                    // stays inside bold text does not turn it off again.
                                    if (!noteEditFragment.activeStyles.contains(ClickListener.TEXT_BOLD)) {
                                        noteEditFragment.toggleStyle(ClickListener.TEXT_BOLD);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                        }

                        // No bold span touches the cursor, so bold is removed straight from
                        // activeStyles instead of through toggleStyle.
                        noteEditFragment.activeStyles.remove(ClickListener.TEXT_BOLD);
                    }
                }

                return Unit.INSTANCE;
        }
    }

    public final NoteEditFragment fragment;

    public NoteSpanAction(NoteEditFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    private void invoke(COSXMLUploadTask.COSXMLUploadTaskResult res, UploadTokenBean token) {
        // The upload result is only checked for null; just the token is used.
        Intrinsics.checkNotNullParameter(res, "<unused var>");
        Intrinsics.checkNotNullParameter(token, "token");
        NoteEditFragment fragment3 = fragment;

        // The token is passed on through a DispatchTask bound to the fragment and posted with
        // ResultHelper.runIfAlive.
        ResultHelper.runIfAlive(fragment3, new DispatchTask(fragment3, 8, token));
    }
}
