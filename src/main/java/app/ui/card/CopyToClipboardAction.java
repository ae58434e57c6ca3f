/*
 * Copies a byte array to the system clipboard as UTF-8 plain text when invoked, replacing the
 * current primary clip, and then shows the copied toast. Type 0 and every other type make the same
 * copy. Only the default branch tests data for null, and it shows an error message instead of
 * copying.
 */
package app.ui.card;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.AppGlobals;
import app.webreader.ToastUtils;
import com.norrenex.app.ink.R;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CopyToClipboardAction implements Function0 {
    public final int type;
    public final byte[] data;

    public CopyToClipboardAction(byte[] data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        byte[] data = this.data;
        // Type 0 needs non-null data, because the String constructor throws NullPointerException
        // on a null array.
        switch (i) {
            case 0:
                Charset charset = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
                String str = new String(data, charset);
                Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", str));
                ToastUtils.showToastResource(R.string.copied, -1);
                return unit;
            default:
                // A null array skips the clipboard entirely, so the previous clip stays in place
                // and no copied toast appears.
                if (data == null) {
                    ToastUtils.showErrorMessage("a2lf doCopyContent DATA NULL");
                } else {
                    String str2 = new String(data, Charsets.UTF_8);
                    Object systemService2 = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                    Intrinsics.checkNotNullExpressionValue(systemService2, "getSystemService(...)");
                    ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("nl", str2));
                    ToastUtils.showToastResource(R.string.copied, -1);
                }
                return unit;
        }
    }
}
