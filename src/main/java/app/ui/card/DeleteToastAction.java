/*
 * Kotlin no-argument callback that shows the delete_success toast when it was built with showToast
 * true, and otherwise does nothing; the holder and position arguments are not stored.
 */
package app.ui.card;

import com.norrenex.app.ink.R;

import app.webreader.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteToastAction implements Function0 {
    public final boolean showToast;

    public DeleteToastAction(final boolean showToast, TagItemHolder targetHolder, int position) {
        this.showToast = showToast;
    }

    @Override
    public final Object invoke() {
        if (this.showToast) {
            ToastUtils.showSuccessToast(R.string.delete_success);
        }
        return Unit.INSTANCE;
    }
}
