/*
 * Describes one network call by URL, method, headers and extras, with value equality over all
 * four.
 */
package drawables;

import util.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {
    public final n5.i extras;
    public final NetworkHeaders headers;
    public final String method;
    public final String url;

    public NetworkRequest(String str, String str2, NetworkHeaders networkHeaders, n5.i extras) {
        this.url = str;
        this.method = str2;
        this.headers = networkHeaders;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest networkRequest = (NetworkRequest) obj;
        if (!Intrinsics.areEqual(this.url, networkRequest.url) || !Intrinsics.areEqual(this.method, networkRequest.method) || !Intrinsics.areEqual(this.headers, networkRequest.headers) || !Intrinsics.areEqual(this.extras, networkRequest.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the url hash times 31 and folds in the method through
        // MathUtils.addStringHash. It then adds the header map's hash and multiplies by 961, which
        // is 31 squared, and finally adds the hash of extras.a. Headers and extras must be
        // non-null for this to run.
        return this.extras.a.hashCode() + ((this.headers.values.hashCode() + MathUtils.addStringHash(this.method, this.url.hashCode() * 31, 31)) * 961);
    }

    @Override
    public final String toString() {
        // body=null is printed for every request; the class has no body field.
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ")";
    }
}
