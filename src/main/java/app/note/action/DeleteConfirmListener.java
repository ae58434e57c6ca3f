package app.note.action;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;

import app.AppGlobals;
import app.webreader.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The copy items of the reader's menu. Kind 0 copies the note's info (title, author, origin link
 * and abstract) as the card list does, and kind 1 copies the origin link alone.
 */
public final class DeleteConfirmListener implements Function0 {
    public final ReaderFragment fragment;
    public final NoteDetailInfo info;
    public final int kind;

    public DeleteConfirmListener(ReaderFragment fragment, NoteDetailInfo info, int kind) {
        this.fragment = fragment;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String origin = info.getOrigin();
        String text;
        if (kind == 0) {
            String author = info.getAuthor();
            text = "📄 " + info.getTitle() + "\n\n✍️ " + (author != null ? author : "无")
                    + "\n\n🔗 " + origin + "\n\n🌟 摘要\n" + info.getNoteAbstract();
        } else {
            text = origin != null ? origin : "";
        }
        ClipboardManager clipboard = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("nl", text));
        }
        ToastUtils.showToastResource(R.string.copied, -1);
        return Unit.INSTANCE;
    }
}
