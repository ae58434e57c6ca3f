/*
 * Holds a response: status code, request and response times in milliseconds, headers, an optional
 * body and an optional delegate object, compared by value across all six fields.
 */
package drawables;

import util.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse {
    public final NetworkHeaders headers;
    public final int code;
    public final SourceResponseBody body;
    public final Object delegate;
    public final long requestMillis;
    public final long responseMillis;

    public NetworkResponse(int code, long requestMillis, long responseMillis, NetworkHeaders networkHeaders, SourceResponseBody sourceResponseBody, Object obj) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = networkHeaders;
        this.body = sourceResponseBody;
        this.delegate = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse networkResponse = (NetworkResponse) obj;
        if (this.code == networkResponse.code && this.requestMillis == networkResponse.requestMillis && this.responseMillis == networkResponse.responseMillis && Intrinsics.areEqual(this.headers, networkResponse.headers) && Intrinsics.areEqual(this.body, networkResponse.body) && Intrinsics.areEqual(this.delegate, networkResponse.delegate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds code, requestMillis and responseMillis through MathUtils.addLongHash with
        // multiplier 31. It then adds the header map's hash and multiplies by 31, then does the
        // same with the body's source hash, and finally adds the delegate hash.
        int hash = MathUtils.addLongHash(this.responseMillis, MathUtils.addLongHash(this.requestMillis, this.code * 31, 31), 31);
        int hashCode = (this.headers.values.hashCode() + hash) * 31;
        SourceResponseBody sourceResponseBody = this.body;
        int delegateHash = 0;
        // A null body or delegate adds 0, so a response without either still hashes. headers is
        // read without a check and must be set.
        int hashCode2 = (hashCode + (sourceResponseBody == null ? 0 : sourceResponseBody.source.hashCode())) * 31;
        Object obj = this.delegate;
        if (obj != null) {
            delegateHash = obj.hashCode();
        }
        return hashCode2 + delegateHash;
    }

    @Override
    public final String toString() {
        return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ")";
    }
}
