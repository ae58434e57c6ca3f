package app.events;

/**
 * A value typed into a sheet and handed on to the background task that sends it; the mail box
 * sheet hands on the address prefix this way.
 */
public final class SpaceEvent {
    public final Object value;

    public SpaceEvent(Object value) {
        this.value = value;
    }
}
