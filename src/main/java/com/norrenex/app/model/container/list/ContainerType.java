package com.norrenex.app.model.container.list;

import androidx.annotation.Keep;

/**
 * The kind of a container: a folder the user made, or one of the system containers (archive,
 * storage box, note list).
 */
@Keep
public enum ContainerType {
    CUSTOM,
    ARCHIVE,
    STORAGE_BOX,
    NOTE_LIST;

    /**
     * The storage box holds content saved for later (the temporary storage screen).
     */
    public final boolean isTemp() {
        return this == STORAGE_BOX;
    }

    public final boolean isNoteList() {
        return this == NOTE_LIST;
    }
}
