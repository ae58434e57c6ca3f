package com.norrenex.app.home.bridge.jsapi;

import androidx.annotation.Keep;

import com.norrenex.app.home.data.AudioInfo;

/**
 * The payload of a reader page call about the note's audio.
 */
@Keep
public final class JsNoteParams {
    private final AudioInfo data;

    public JsNoteParams(AudioInfo data) {
        this.data = data;
    }

    public final AudioInfo getData() {
        return this.data;
    }
}
