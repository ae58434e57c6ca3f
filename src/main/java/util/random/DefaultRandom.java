/*
 * Wraps RandomCore.implementation, the generator chosen once per process by API level, so every
 * call reads from that shared source. nextIntUntil calls the current java.util.Random directly,
 * which rejects a bound of zero or less.
 */
package util.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomCore implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomCore.implementation.nextBits(i);
    }

    @Override
    public final int nextInt() {
        return RandomCore.implementation.nextInt();
    }

    @Override
    public final int nextIntInRange(int from, int until) {
        return RandomCore.implementation.nextIntInRange(from, until);
    }

    public final int nextIntUntil(int until) {
        return RandomCore.implementation.currentRandom().nextInt(until);
    }

    public DefaultRandom() {
        super(0);
    }
}
