package shared;

import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;

/**
 * The annotations of a note were deleted from its second-level list; annotation is that list's
 * note.
 */
public final class NoteDeletedEvent {
    public final NoteAnnotationPreviewBean annotation;

    public NoteDeletedEvent(NoteAnnotationPreviewBean annotation) {
        this.annotation = annotation;
    }
}
