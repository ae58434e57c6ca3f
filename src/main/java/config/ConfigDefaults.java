package config;

/**
 * Defaults the application writes on its first launch. DEFAULT_VALUE is the starting value of a
 * numeric setting that has not been chosen yet.
 */
public final class ConfigDefaults {
    public static final int DEFAULT_VALUE = 0;

    private ConfigDefaults() {
    }
}
