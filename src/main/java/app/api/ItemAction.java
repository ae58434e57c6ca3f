package app.api;

/**
 * Created by ServiceProvider (id 3); the name is the one its creator uses. No caller asks it
 * anything yet.
 */
public interface ItemAction {
}
