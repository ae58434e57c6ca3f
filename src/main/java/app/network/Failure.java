/*
 * A Result case that carries an error message, with equality and hashing based only on that
 * message.
 */
package app.network;

import app.dispatch.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {

    public final String message;

    public Failure(String str) {
        super();
        // A null message is rejected here, so hashCode can call message.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;

        if (!Intrinsics.areEqual(this.message, failure.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {

        return this.message.hashCode();
    }

    public final String toString() {
        return ParcelHelper.concat("Failure(message=", this.message, ")");
    }
}
