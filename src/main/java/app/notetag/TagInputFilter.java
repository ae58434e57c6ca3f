/*
 * Lets a typed space act as the submit key for the tag input instead of inserting it.
 */
package app.notetag;

import android.text.InputFilter;
import android.text.Spanned;

import app.binding.FragmentTagsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TagInputFilter implements InputFilter {
    public final AddTagDialog fragment;

    public TagInputFilter(AddTagDialog addTagDialog) {
        this.fragment = addTagDialog;
    }

    // A typed space is not inserted; it submits the current input as a tag instead.
    @Override
    public final CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4) {
        // Any inserted text that contains a space, including pasted text, is dropped completely.
        // Returning "" discards the inserted text, and null keeps it unchanged.
        if (charSequence != null && StringsKt.contains(charSequence, " ", false)) {
            AddTagDialog addTagDialog = this.fragment;
            Intrinsics.checkNotNull(addTagDialog.binding);
            // If the input is blank, the space is still swallowed but nothing is submitted.
            if (!StringsKt.isBlank(String.valueOf(((FragmentTagsBinding) addTagDialog.binding).etTag.getText()))) {
                addTagDialog.submitTag();
            }
            return "";
        }
        return null;
    }
}
