package app.common;

/**
 * The places a note can be kept, as a note's location names them: "CUSTOM_CONTAINER" (a folder
 * of the user's), "ARCHIVE", "WASTE_BASKET", "NOTE_LIST" and "STORAGE_BOX".
 */
public final class NoteLocationHelper {
}
