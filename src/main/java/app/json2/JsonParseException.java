/*
 * Exception for JSON parsing failures, built from a message, a cause, or both.
 */
package app.json2;

import androidx.fragment.app.s_2;

public final class JsonParseException extends s_2 {
    public JsonParseException(String str) {
        super(str, 0);
    }

    public JsonParseException(String str, Throwable th) {
        super(str, th);
    }

    public JsonParseException(Throwable th) {
        super(th);
    }
}
