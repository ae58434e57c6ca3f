/*
 * Wraps a map from header name to a list of values; equality and hash come from the map alone.
 */
package drawables;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map values;

    static {
        // EMPTY wraps an empty map, so its content type is null.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new NetworkHeaders(MapsKt.toMap(linkedHashMap));
    }

    public NetworkHeaders(Map values) {
        this.values = values;
    }

    public final String getContentType() {
        // The key is lowercased to content-type, so only entries stored under lowercase names are
        // found. When several values exist the last one wins, and a missing name or an empty list
        // gives null.
        String lowerCase = "Content-Type".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List list = (List) this.values.get(lowerCase);
        if (list != null) {
            return (String) CollectionsKt.lastOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkHeaders) || !Intrinsics.areEqual(this.values, ((NetworkHeaders) obj).values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.values + ")";
    }
}
