/*
 * Wraps a NetworkResponse that may be null; two instances are equal when their responses are
 * equal, and a null response hashes to 0.
 */
package drawables;

import kotlin.jvm.internal.Intrinsics;

public final class WriteResult {
    public final NetworkResponse response;

    public WriteResult(NetworkResponse networkResponse) {
        this.response = networkResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteResult) || !Intrinsics.areEqual(this.response, ((WriteResult) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NetworkResponse networkResponse = this.response;
        return networkResponse == null ? 0 : networkResponse.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike ReadResult, this prints only the response.
        return "WriteResult(response=" + this.response + ")";
    }
}
