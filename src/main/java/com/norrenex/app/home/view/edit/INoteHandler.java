package com.norrenex.app.home.view.edit;

import com.norrenex.app.model.common.content.ContainerItemVO;

import java.util.List;

/**
 * A screen that wants to hear about text notes written in the note editor. Register it in
 * NoteHandlerRegistry.handlers; every method does nothing unless overridden.
 */
public interface INoteHandler {
    // A new text note was created from params
    default void onCreateTextNoteSuccess(TextNoteParams params) {
    }

    // An existing text note was saved; data is the item as the server returned it
    default void onEditTextNoteSuccess(TextNoteParams params, ContainerItemVO data) {
    }

    // The editor answers a reader page call (params.getJsCallbackId()) with content
    default void callJsClient(TextNoteParams params, List content) {
    }
}
