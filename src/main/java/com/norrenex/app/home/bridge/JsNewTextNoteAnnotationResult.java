package com.norrenex.app.home.bridge;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The answer to reader.takeNote: whether the note was written, and its content.
 */
@Keep
public final class JsNewTextNoteAnnotationResult {
    private final boolean success;
    private final List content;

    public JsNewTextNoteAnnotationResult(boolean success, List content) {
        this.success = success;
        this.content = content;
    }
}
