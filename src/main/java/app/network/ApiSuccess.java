/*
 * Wraps a successful payload. Equality uses Intrinsics.areEqual, so two null payloads are equal,
 * and hashCode returns 0 for null, so equal instances always get equal hashes.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * A call that succeeded; data is its payload. Equality and hash depend on data alone.
 */
public final class ApiSuccess extends Result {

    public final Object data;

    public ApiSuccess(Object data) {
        super();
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((ApiSuccess) obj).data);
    }

    public final int hashCode() {
        Object data = this.data;
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    public final String toString() {
        return "ApiSuccess(data=" + this.data + ")";
    }
}
