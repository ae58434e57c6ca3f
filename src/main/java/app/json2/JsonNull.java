/*
 * JSON null node. Any two instances are equal and share one fixed hash code.
 */
package app.json2;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JsonNull;
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
