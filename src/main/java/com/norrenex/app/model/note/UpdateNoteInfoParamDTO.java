/*
 * Carries a note's id with its new title, abstract and cover, which are the settable text fields
 * of NoteInfoVO; it is immutable and has no getters.
 */
package com.norrenex.app.model.note;

import androidx.annotation.Keep;

@Keep
public final class UpdateNoteInfoParamDTO {
    private final String id;
    private final String title;
    private final String noteAbstract;
    private final String coverImg;

    public UpdateNoteInfoParamDTO(String id, String title, String noteAbstract, String coverImg) {
        this.id = id;
        this.title = title;
        this.noteAbstract = noteAbstract;
        this.coverImg = coverImg;
    }
}
