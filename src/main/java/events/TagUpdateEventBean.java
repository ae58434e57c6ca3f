package events;

/**
 * Card lists subscribe to this event but nothing in the app posts it.
 */
public final class TagUpdateEventBean {
}
