/*
 * UI callbacks for the collection edit dialog, chosen by kind. Kinds 0 and 3 re-enable the inputs.
 * Kind 1 and any kind above 3 also re-enable them and show the duplicate-name toast. Kind 2
 * applies the dialog's accentColor as the spot-shadow color of the cover card.
 */
package app.container;


import androidx.viewbinding.ViewBinding;

import app.binding.CollectionEditBinding;

import app.webreader.ToastUtils;

import com.norrenex.app.ink.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Common error toast action
public final class ErrorToastAction implements Function0 {
    public final CollectionEditDialog fragment;
    public final int kind;

    public ErrorToastAction(CollectionEditDialog collectionEditDialog, int i) {
        this.kind = i;
        this.fragment = collectionEditDialog;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CollectionEditDialog collectionEditDialog = this.fragment;
        switch (i) {
            case 0:
                collectionEditDialog.setInputsEnabled(true);
                return unit;
            case 1: {
                collectionEditDialog.setInputsEnabled(true);
                ToastUtils.showToastResource(R.string.collection_name_duplicate, -1);
                return unit;
            }
            case 2: {
                // The binding must still be set; checkNotNull throws when the view has been torn
                // down.
                ViewBinding binding = collectionEditDialog.binding;
                Intrinsics.checkNotNull(binding);
                ((CollectionEditBinding) binding).cvCover.setOutlineSpotShadowColor(collectionEditDialog.accentColor);
                return unit;
            }
            case 3:
                collectionEditDialog.setInputsEnabled(true);
                return unit;
            default: {
                collectionEditDialog.setInputsEnabled(true);
                ToastUtils.showToastResource(R.string.collection_name_duplicate, -1);
                return unit;
            }
        }
    }
}
