/*
 * Holds three shared l8.e_2 values, built from GET, from NetworkHeaders.EMPTY and from null.
 */
package drawables;

public abstract class NetworkConstants {
    public static final l8.e_2 GET = new l8.e_2("GET");
    public static final l8.e_2 emptyHeaders = new l8.e_2(NetworkHeaders.EMPTY);
    public static final l8.e_2 unsetMethod = new l8.e_2(null);
}
