/*
 * Wraps an nh.k_2 source as a closeable body; closing the body closes the source, and equality and
 * hash come from the source alone.
 */
package drawables;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class SourceResponseBody implements AutoCloseable {
    public final nh.k_2 source;

    public SourceResponseBody(nh.k_2 source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut here, but comparing a source with itself through areEqual
        // gives the same result for the same object.
        if ((obj instanceof SourceResponseBody) && Intrinsics.areEqual(this.source, ((SourceResponseBody) obj).source)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
