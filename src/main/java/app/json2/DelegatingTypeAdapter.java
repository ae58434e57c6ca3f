/*
 * Stands in for an adapter that is not built yet, so a type that refers to itself can get an
 * adapter before its own one is finished. Reads and writes pass straight to delegate.
 */
package app.json2;

import app.json.JsonReader;
import jsonstream.JsonWriter;

public final class DelegatingTypeAdapter extends TypeAdapter {
    /**
     * Stays null until the real adapter is assigned, and until then both read and write throw
     * IllegalStateException.
     */
    public TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
            return;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
