/*
 * Zero-argument action that re-enables the bind layout of its owning SyncToSiyuanDialogFragment.
 * ObsidianLoginTask posts it after a null or negative login result, so the user can try again.
 */
package app.ui.siyuan;

import app.ui.BaseBottomSheetFragment;

import app.binding.SyncToSiyuanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableButtonAction implements Function0 {
    /**
     * Both 0 and any other value lead to the same result: the bind layout is enabled.
     */
    public final int action;
    public final SyncToSiyuanDialogFragment owner;

    public EnableButtonAction(SyncToSiyuanDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        BaseBottomSheetFragment fragment = owner;
        switch (action) {
            case 0:
                {
                    ((SyncToSiyuanBinding) fragment.binding).bindLayout.setEnabled(true);
                    break;
                }
            default:
                {
                    ((SyncToSiyuanBinding) fragment.binding).bindLayout.setEnabled(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
