package shared;

import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;

/**
 * The annotations of a note were deleted from its second-level list; bean is that list's note.
 */
public final class NoteDeletedEvent {
    public final NoteAnnotationPreviewBean bean;

    public NoteDeletedEvent(NoteAnnotationPreviewBean bean) {
        this.bean = bean;
    }
}
