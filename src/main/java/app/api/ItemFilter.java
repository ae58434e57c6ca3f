package app.api;

/**
 * Created by ServiceProvider (id 7); the name is the one its creator uses. No caller asks it
 * anything yet.
 */
public interface ItemFilter {
}
