package events;

/**
 * The home screen switched to the reading tab, which then refreshes.
 */
public final class SwitchToReadingEvent {
}
