package app.api;

/**
 * Created by DependencyProvider (id 17). No caller asks it anything yet.
 */
public interface ProgressApi {
}
