package app.common;

/**
 * Holds the one NoteLocationHelper.
 */
public final class NoteLocations {
    public static final NoteLocationHelper helper = new NoteLocationHelper();

    private NoteLocations() {
    }
}
