package com.norrenex.app.home.data.edit;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Creates a note from the editor's content; noteId is the note it belongs to, if any.
 */
@Keep
public final class CreateNoteReq {
    private final String noteId;
    private final List<IdeaBean> cardContent;

    public CreateNoteReq(String noteId, List<IdeaBean> cardContent) {
        this.noteId = noteId;
        this.cardContent = cardContent;
    }

    // Default-arguments constructor: bit 0 of mask leaves noteId null.
    public CreateNoteReq(String noteId, List<IdeaBean> cardContent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : noteId, cardContent);
    }
}
