/*
 * Toggles one tag in the dialog's checkedTags when its row is clicked and updates the row's
 * checkbox icon. The check state is kept in a mutable BooleanRef holder, so it persists across
 * clicks.
 */
package app.notetag;

import android.view.View;
import android.widget.ImageView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.CardTagVOV2;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class TagCheckListener implements View.OnClickListener {
    public final BooleanRef checkState;
    public final ImageView checkIcon;
    public final AddTagDialog fragment;
    public final CardTagVOV2 tag;

    public TagCheckListener(AddTagDialog addTagDialog, BooleanRef checkState, CardTagVOV2 cardTagVOV2, ImageView imageView) {
        this.fragment = addTagDialog;
        this.checkState = checkState;
        this.tag = cardTagVOV2;
        this.checkIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef checkState = this.checkState;
        boolean bl = checkState.element;
        AddTagDialog addTagDialog = this.fragment;
        CardTagVOV2 cardTagVOV2 = this.tag;
        if (bl) {
            addTagDialog.checkedTags.remove(cardTagVOV2);
        } else {
            addTagDialog.checkedTags.add(cardTagVOV2);
        }
        addTagDialog.refreshCheckedTags();
        // The state is read back from checkedTags instead of just being negated, so the icon
        // matches the set even if the add or remove had no effect.
        checkState.element = addTagDialog.checkedTags.contains(cardTagVOV2);
        int n = checkState.element ? R.drawable.ic_checkbox_checked_24 : R.drawable.ic_checkbox_default_24;
        this.checkIcon.setImageResource(n);
    }
}
