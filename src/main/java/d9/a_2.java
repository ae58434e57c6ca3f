/*
 * Lets the reader read an object member name as if it were a value. A tree reader pushes the next
 * entry's value and then its key as a primitive. A streaming reader rewrites its cached peeked
 * code instead.
 */
package d9;

import app.dispatch.ParcelHelper;

import app.json2.JsonPrimitive;
import com.google.gson.internal.bind.JsonTreeReader;
import app.json.JsonReader;

import java.util.Iterator;
import java.util.Map;

public final class a_2 {

    public static a_2 a;

    public static void a(JsonReader jsonReader) {
        if (jsonReader instanceof JsonTreeReader) {
            JsonTreeReader treeReader = (JsonTreeReader) jsonReader;
            treeReader.expect(5);
            Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
            // The value is pushed first so that the key, pushed last, sits on top and is read
            // before the value.
            treeReader.push(entry.getValue());
            treeReader.push(new JsonPrimitive((String) entry.getKey()));
            return;
        }
        int peeked = jsonReader.peeked;
        if (peeked == 0) {
            // A code of 0 means no token is cached yet, so doPeek computes one before the checks.
            peeked = jsonReader.doPeek();
        }
        if (peeked == 13) {
            jsonReader.peeked = 9;
        } else if (peeked == 12) {
            jsonReader.peeked = 8;
        } else if (peeked == 14) {
            jsonReader.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + ParcelHelper.tokenName(jsonReader.peek()) + jsonReader.locationString());
        }
    }
}
