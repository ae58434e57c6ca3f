/*
 * JSON array node backed by an ordered list. Equality and hash come from that list, so two arrays
 * are equal only when they hold equal elements in the same order.
 */
package app.json2;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    public final ArrayList elements = new ArrayList<>();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements));
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.elements.iterator();
    }
}
