package com.norrenex.app.home.bridge;

import androidx.annotation.Keep;

/**
 * The answer to reader.proofreadNote: the proofread text.
 */
@Keep
public final class JsProofreadNoteResult {
    private final String content;

    public JsProofreadNoteResult(String content) {
        this.content = content;
    }
}
