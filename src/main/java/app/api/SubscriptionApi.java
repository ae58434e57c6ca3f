package app.api;

/**
 * The subscription list. No caller asks it anything yet.
 */
public interface SubscriptionApi {
}
