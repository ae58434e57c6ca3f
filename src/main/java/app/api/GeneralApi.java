package app.api;

/**
 * Created by ServiceProvider (id 8). No caller asks it anything yet.
 */
public interface GeneralApi {
}
