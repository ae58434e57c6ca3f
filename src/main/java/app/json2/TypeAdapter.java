/*
 * Converts one type between JSON and objects: read takes from a reader, and write sends to a
 * writer.
 */
package app.json2;

import app.json.JsonReader;
import jsonstream.JsonWriter;

public abstract class TypeAdapter {
    public abstract Object read(JsonReader jsonReader);

    public abstract void write(JsonWriter jsonWriter, Object obj);
}
