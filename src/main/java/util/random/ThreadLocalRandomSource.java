/*
 * Feeds RandomBase a separate java.util.Random per thread, created by a kind-0 PerThreadFactory,
 * so threads never share one generator.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBase {
    public final PerThreadFactory randomHolder = new PerThreadFactory(0);

    @Override
    public final Random currentRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
