/*
 * Keeps one static map, shared by every caller, that iterates in insertion order.
 */
package app.registry;

import java.util.LinkedHashMap;

public abstract class Registry {
    /**
     * Raw type, so keys and values are unchecked; the map is public and never locked.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();
}
