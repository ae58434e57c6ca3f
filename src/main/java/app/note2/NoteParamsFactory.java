/*
 * Builds TextNoteParams for two cases: one with an origin id, card content, quote and the
 * annotation and edit flags, and one with those left null and both flags false.
 */
package app.note2;

import com.norrenex.app.home.view.edit.TextNoteParams;

import java.util.List;

public final class NoteParamsFactory {

    public static TextNoteParams create(String originId, List cardContent, String quoteString, boolean isNewForJsAnnotation, boolean isEditMode) {
        return new TextNoteParams(originId, cardContent, null, quoteString, null, isNewForJsAnnotation, isEditMode, false, null, null, null, 1024, null);
    }

    public static TextNoteParams createEmpty() {
        return new TextNoteParams(null, null, null, null, null, false, false, false, null, null, null, 1024, null);
    }
}
