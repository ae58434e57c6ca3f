/*
 * Runs one note action on a ReaderFragment when a menu item is tapped. kind selects the action and
 * info is the note it applies to. The reader menus in NoteReaderLambda create these with kinds 0
 * to 8. Kind 5 builds a second, export-format menu whose items are new instances with kinds 9 to
 * 13, so a tap goes from menu item to invoke to a fragment method. invoke always returns Unit, as
 * Function0 requires.
 */
package app.note.action;

import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;

import app.note.EditNoteInfoDialog;
import kotlin.Unit;
import export.ExportInfo;
import kotlin.jvm.functions.Function0;
import menu.ActionMenuBuilder;
import menu.ActionMenuFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NoteMenuAction implements Function0 {
    public final int kind;
    public final ReaderFragment fragment;
    public final NoteDetailInfo info;

    public NoteMenuAction(ReaderFragment readerFragment, NoteDetailInfo noteDetailInfo, int i) {
        this.kind = i;
        this.fragment = readerFragment;
        this.info = noteDetailInfo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReaderFragment readerFragment = this.fragment;
        NoteDetailInfo noteDetailInfo = this.info;
        // Several kinds call the same fragment method: 1 and 4 create a linked note, 2 and 7 play
        // audio, and 3 and 8 open the browser. The lower kinds come from the menu built when
        // getOneself() is false, the higher ones from the menu built when it is true.
        switch (this.kind) {
            case 0:
                readerFragment.collectTo(noteDetailInfo);
                break;
            case 1:
                readerFragment.createLinkedNote(noteDetailInfo);
                break;
            case 2:
                readerFragment.playAudio(noteDetailInfo);
                break;
            case 3:
                readerFragment.openInBrowser(noteDetailInfo);
                break;
            case 4:
                readerFragment.createLinkedNote(noteDetailInfo);
                break;
            case 5:
                // Builds a one-group menu of export formats and shows it on the parent fragment
                // manager. Each item wraps a new NoteMenuAction whose kind, 9 to 13, maps to one
                // ExportInfo value below.
                ActionMenuBuilder group = new ActionMenuFactory(1, false).addGroup();
                group.addItem(R.drawable.ic_export_txt_24, R.string.export_as_txt, true, new NoteMenuAction(readerFragment, noteDetailInfo, 9));
                group.addItem(R.drawable.ic_export_markdown_24, R.string.export_as_markdown, true, new NoteMenuAction(readerFragment, noteDetailInfo, 10));
                group.addItem(R.drawable.ic_export_html_24, R.string.export_as_html, true, new NoteMenuAction(readerFragment, noteDetailInfo, 11));
                group.addItem(R.drawable.ic_export_pdf_24, R.string.export_as_pdf, true, new NoteMenuAction(readerFragment, noteDetailInfo, 12));
                group.addItem(R.drawable.ic_epub_24, R.string.export_as_epub, true, new NoteMenuAction(readerFragment, noteDetailInfo, 13));
                group.endGroup().show(readerFragment.getParentFragmentManager());
                break;
            case 6:
                String id = noteDetailInfo.getId();
                // Throws if the note id is null, before the dialog is created.
                Intrinsics.checkNotNullParameter(id, "noteId");
                EditNoteInfoDialog editNoteInfoDialog = new EditNoteInfoDialog();
                editNoteInfoDialog.noteId = id;
                editNoteInfoDialog.hideDim = false;
                editNoteInfoDialog.show(readerFragment.getParentFragmentManager(), Reflection.getOrCreateKotlinClass(ReaderFragment.class).getSimpleName());
                break;
            case 7:
                readerFragment.playAudio(noteDetailInfo);
                break;
            case 8:
                readerFragment.openInBrowser(noteDetailInfo);
                break;
            case 9:
                readerFragment.collectNote(ExportInfo.Text, noteDetailInfo);
                break;
            case 10:
                readerFragment.collectNote(ExportInfo.Markdown, noteDetailInfo);
                break;
            case 11:
                readerFragment.collectNote(ExportInfo.Html, noteDetailInfo);
                break;
            case 12:
                readerFragment.collectNote(ExportInfo.Pdf, noteDetailInfo);
                break;
            // Kind 13, and any kind above it, exports as EPUB.
            default:
                readerFragment.collectNote(ExportInfo.Epub, noteDetailInfo);
                break;
        }
        return unit;
    }
}
