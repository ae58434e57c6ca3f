/*
 * Turns actionId into an export format: 0 is Text, 1 is Markdown, 2 is Html, 3 is Pdf, and any
 * other id is Epub. It then calls the fragment's exportNotes with that format, the two stored
 * flags and the stored note.
 */
package annotation.list2;

import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;

import export.ExportInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExportAction implements Function0 {
   public final int actionId;
   public final Annotation2ndListFragment fragment;
   /**
    * Both flags are passed to exportNotes as they are and are never read here.
    */
   public final boolean selectedOnly;
   public final boolean batchMode;
   public final SimpleTextNoteDetailVO note;

   public ExportAction(Annotation2ndListFragment listFragment, boolean selectedOnly, boolean batchMode, SimpleTextNoteDetailVO note, int actionId) {
      this.actionId = actionId;
      this.fragment = listFragment;
      this.selectedOnly = selectedOnly;
      this.batchMode = batchMode;
      this.note = note;
   }

    @Override
   public final Object invoke() {
      SimpleTextNoteDetailVO note;
      switch(this.actionId) {
         case 0:
            note = this.note;
            ExportInfo txt = ExportInfo.Text;
            this.fragment.exportNotes(txt, this.selectedOnly, this.batchMode, note);
            break;
         case 1:
            note = this.note;
            ExportInfo markdown = ExportInfo.Markdown;
            this.fragment.exportNotes(markdown, this.selectedOnly, this.batchMode, note);
            break;
         case 2:
            note = this.note;
            ExportInfo html = ExportInfo.Html;
            this.fragment.exportNotes(html, this.selectedOnly, this.batchMode, note);
            break;
         case 3:
            note = this.note;
            ExportInfo pdf = ExportInfo.Pdf;
            this.fragment.exportNotes(pdf, this.selectedOnly, this.batchMode, note);
            break;
         // Any id outside 0 to 3 lands here. For example, id 7 or id -1 exports Epub.
         default:
            note = this.note;
            ExportInfo epub = ExportInfo.Epub;
            this.fragment.exportNotes(epub, this.selectedOnly, this.batchMode, note);
            break;
      }

      return Unit.INSTANCE;
   }
}
