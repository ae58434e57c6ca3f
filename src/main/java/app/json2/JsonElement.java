/*
 * Base for the JSON tree nodes. toString serializes the node through a lenient JsonWriter into a
 * string.
 */
package app.json2;

import java.io.IOException;
import java.io.StringWriter;

import jsonbind.SingleTypeFactory;
import jsonbind.TypeAdapters;

import jsonstream.JsonWriter;

public abstract class JsonElement {
    @Override // java.lang.Object
    public final String toString() {
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets the writer accept values a strict writer rejects, such as NaN.
            jsonWriter.lenient = true;
            SingleTypeFactory elementFactory = TypeAdapters.ELEMENT_FACTORY;
            ElementWriter.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does not throw IOException on writes, so reaching this handler is
            // treated as an internal error.
            throw new AssertionError(e);
        }
    }
}
