/*
 * Re-enables the bind button clBind on the sync dialog and returns Unit. ObsidianLoginAction posts
 * it through ResultHelper.runIfAlive when a login or status request gives no usable true result.
 */
package obsidian;

import androidx.viewbinding.ViewBinding;
import app.ui.BaseBottomSheetFragment;

import app.binding.ObsidianSyncDialogBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ObsidianButtonEnabler implements Function0 {
    public final int mode;
    public final ObsidianSyncDialogFragment fragment;

    public ObsidianButtonEnabler(ObsidianSyncDialogFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseBottomSheetFragment fragment = this.fragment;
        // Mode 0 and every other value do the same thing, so whether ObsidianLoginAction passes 0
        // or 1 does not change the outcome.
        switch (this.mode) {
            case 0: {
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ObsidianSyncDialogBinding) binding).clBind.setEnabled(true);
                break;
            }
            default: {
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ObsidianSyncDialogBinding) binding).clBind.setEnabled(true);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
