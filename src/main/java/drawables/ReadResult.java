/*
 * Wraps a NetworkResponse that may be null; equality and hash are taken from it, and the hash is 0
 * when it is null.
 */
package drawables;

import kotlin.jvm.internal.Intrinsics;

public final class ReadResult {
    public final NetworkResponse response;

    public ReadResult(NetworkResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult other = (ReadResult) obj;
            if (Intrinsics.areEqual(this.response, other.response)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkResponse networkResponse = this.response;
        return networkResponse == null ? 0 : networkResponse.hashCode();
    }

    @Override
    public final String toString() {
        // request=null is printed for every instance; the class has no request field.
        return "ReadResult(request=null, response=" + this.response + ")";
    }
}
