package common;

/**
 * The kind of network the device is on.
 */
public enum NetworkType {
    WIFI,
    CELLULAR,
    NONE
}
