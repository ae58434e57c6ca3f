/*
 * Handles backspace on the tag input as a two-step removal of the last checked tag. The first
 * press highlights the last chip in flTags, and the next press removes that chip and its tag. The
 * dialog's loaded flag records which step comes next.
 */
package app.notetag;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.FragmentTagsBinding;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.CardTagVOV2;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TagBackspaceListener implements View.OnKeyListener {
    public final AddTagDialog fragment;

    public TagBackspaceListener(AddTagDialog addTagDialog) {
        this.fragment = addTagDialog;
    }

    // Backspace (67) on an empty input first highlights the last checked tag, the next press removes it.
    @Override
    public final boolean onKey(View view, int n, KeyEvent keyEvent) {
        // getAction() == 0 is ACTION_DOWN and 67 is KEYCODE_DEL, so a press counts once and its
        // key-up is ignored.
        if (keyEvent != null && keyEvent.getAction() == 0 && n == 67) {
            AddTagDialog addTagDialog = this.fragment;
            Intrinsics.checkNotNull(addTagDialog.binding);
            // isBlank treats input that is only whitespace as empty; with no checked tags there is
            // nothing to delete.
            if (StringsKt.isBlank(String.valueOf(((FragmentTagsBinding) addTagDialog.binding).etTag.getText())) && !addTagDialog.checkedTags.isEmpty()) {
                Intrinsics.checkNotNull(addTagDialog.binding);
                ViewGroup container = ((FragmentTagsBinding) addTagDialog.binding).flTags;
                Intrinsics.checkNotNull(addTagDialog.binding);
                // The last child view of flTags is paired with the last element of checkedTags, so
                // both must keep the same order.
                View lastTagView = container.getChildAt(((FragmentTagsBinding) addTagDialog.binding).flTags.getChildCount() - 1);
                if (lastTagView != null) {
                    // A true loaded flag means the chip is already highlighted, so this press
                    // removes it.
                    if (addTagDialog.loaded) {
                        Intrinsics.checkNotNull(addTagDialog.binding);
                        ((FragmentTagsBinding) addTagDialog.binding).flTags.removeView(lastTagView);
                        CardTagVOV2 lastTag = (CardTagVOV2) CollectionsKt.last(addTagDialog.checkedTags);
                        addTagDialog.checkedTags.remove(lastTag);
                        addTagDialog.filterTags("");
                        addTagDialog.refreshCheckedTags();
                    } else {
                        // The highlight is a filled background with 20 dp rounded corners in
                        // text_text_2, with white text.
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(ColorStateList.valueOf(addTagDialog.requireContext().getColor(R.color.text_text_2)));
                        drawable.setCornerRadius(ContextExtKt.dpToPx(addTagDialog.requireContext(), 20));
                        ((TextView) lastTagView.findViewById(R.id.tvTag)).setTextColor(addTagDialog.requireContext().getColor(R.color.white));
                        lastTagView.setBackground(drawable);
                    }
                    // Flipped after either step: highlighting arms removal and removal disarms it.
                    // If there is no chip, the flag stays as it is.
                    addTagDialog.loaded ^= true;
                }
            }
        }
        // Returning false does not consume the event, so the EditText still handles the key
        // itself.
        return false;
    }
}
