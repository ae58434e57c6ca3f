/*
 * Options subclass that only forwards its three constructor arguments.
 */
package config;

public final class DefaultOptions extends Options {
    public DefaultOptions(boolean expanded, boolean collapsed, int limit) {
        super(expanded, collapsed, limit);
    }
}
