/*
 * Holds the id of a note and the id of the container it goes to, both set once by the constructor.
 */
package com.norrenex.app.api;

import androidx.annotation.Keep;

/**
 * Copies a note into a container.
 */
@Keep
public final class NoteCopyParamBean {
    private final String noteId;
    private final String containerId;

    public NoteCopyParamBean(String noteId, String containerId) {
        this.noteId = noteId;
        this.containerId = containerId;
    }
}
