/*
 * Routes clicks on the collection edit dialog's controls to that dialog, with the action fixed by
 * the kind given at construction. Kind 0 submits the form, kind 1 opens the cover picker, and any
 * other kind puts a random cover image in place and marks the cover as changed.
 */
package app.container;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.CollectionEditBinding;

import kotlin.jvm.internal.Intrinsics;

// Click handlers for the edit dialog's UI controls
public final class ClickHandler implements View.OnClickListener {
    public final CollectionEditDialog fragment;
    public final int kind;

    public ClickHandler(CollectionEditDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.submit();
                return;
            case 1:
                // The argument is a MIME pattern, so any image type can be picked.
                this.fragment.coverPicker.launch("image/*");
                return;
            default:
                CollectionEditDialog collectionEditDialog = this.fragment;
                // The binding must still be set when the click arrives; checkNotNull throws
                // otherwise.
                ViewBinding binding = collectionEditDialog.binding;
                Intrinsics.checkNotNull(binding);
                ((CollectionEditBinding) binding).ivCover.setImageResource(collectionEditDialog.randomCoverResId());
                // ContainerSaveTask reads this flag, together with editBean, to decide between
                // updating an existing container and creating a new one.
                collectionEditDialog.coverChanged = true;
                collectionEditDialog.extractAccentColor();
                return;
        }
    }
}
