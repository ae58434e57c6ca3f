/*
 * Copies one text field of a note to the system clipboard when the view is long-pressed, then
 * shows a "copied" toast. The type given to the constructor picks the field. Type 0 copies the
 * note abstract, and any other type copies the origin. A null field is copied as an empty string,
 * and the clip is plain text with the label "nl".
 */
package app.note.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;

import app.AppGlobals;
import app.webreader.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CopyLongClickListener implements View.OnLongClickListener {
    public final NoteDetailInfo info;
    /**
     * Picks the copied field: 0 means the abstract, and any other value means the origin.
     */
    public final int type;

    public CopyLongClickListener(NoteDetailInfo info, int i) {
        this.type = i;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View view) {
        int type = this.type;
        NoteDetailInfo info = this.info;
        switch(type) {
            case 0:
                String text = info.getNoteAbstract();
                if (text == null) {
                    text = "";
                }
                // The clipboard service is looked up on the application context on each press and
                // is not cached.
                Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                // Throws if the service lookup returned null, so the cast below never sees null.
                Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                ((ClipboardManager)systemService).setPrimaryClip(ClipData.newPlainText("nl", text));
                ToastUtils.showToastResource(R.string.copied,-1);
                break;
            case 1:
                String text2 = info.getOrigin();
                if (text2 == null) {
                    text2 = "";
                }
                Object systemService2 = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService2, "getSystemService(...)");
                ((ClipboardManager)systemService2).setPrimaryClip(ClipData.newPlainText("nl", text2));
                ToastUtils.showToastResource(R.string.copied,-1);
                break;
            // Any type other than 0 or 1 lands here and does exactly what case 1 does.
            default:
                String text3 = info.getOrigin();
                if (text3 == null) {
                    text3 = "";
                }
                Object systemService3 = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService3, "getSystemService(...)");
                ((ClipboardManager)systemService3).setPrimaryClip(ClipData.newPlainText("nl", text3));
                ToastUtils.showToastResource(R.string.copied, -1);
                break;
        }
        // Returning true marks the long press as consumed, whichever field was copied.
        return true;
    }
}
