/*
 * Copies a note's details to the clipboard as plain text labelled "nl" and then shows the copied
 * toast. In mode 0 the text is made of the title, author and origin blocks, each after a fixed
 * marker and separated by blank lines. An abstract block is added when one is present. Otherwise
 * only the origin is copied.
 */
package app.note.action;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;

import app.AppGlobals;
import app.webreader.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Mode 0 copies title, author, link and abstract; any other mode copies only the link.
public final class NoteCopyAction implements Function0 {
    public final NoteDetailInfo note;
    public final int mode;

    /**
     * The host argument is not stored; only the note and the mode are kept.
     */
    public NoteCopyAction(ReaderFragment host, NoteDetailInfo note,int mode) {
        this.note = note;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        switch (mode){
            case 0:{
                Object summary;
                // A null abstract, or a blank one, adds no summary block. The
                // copied text then ends after the link.
                if (note.getNoteAbstract() == null || StringsKt.isBlank(note.getNoteAbstract()))
                    summary = "";
                else
                    summary = "\ud83c\udf1f\u6458\u8981\n" + note.getNoteAbstract();

                // trimIndent drops a blank final line, so the newline after the summary is not
                // copied. The first line starts with a marker, so there is no common indentation
                // to strip and the abstract's own leading spaces stay.
                String content = StringsKt.trimIndent("\uD83D\uDCC4 " + note.getTitle() + "\n\n\u270d\ufe0f " +
                        note.getAuthor() + "\n\n\uD83D\uDD17 " +
                        note.getOrigin() +
                        "\n\n" + summary + "\n");

                ClipboardManager clipboard = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("nl", content));
                ToastUtils.showToastResource(R.string.copied, -1);
            }
            break;
            default:{
                Object content = note.getOrigin();
                // A null origin becomes empty text, so the clip always gets a String.
                if(content == null)
                    content = "";
                ClipboardManager clipboard = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("nl", (String) content));
                ToastUtils.showToastResource(R.string.copied, -1);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
