package events;

/**
 * The note id was deleted; lists drop its card.
 */
public final class NoteRef {
    public final String id;

    public NoteRef(String id) {
        this.id = id;
    }
}
