/*
 * Base for the random sources: subclasses supply nextInt and nextBits, and nextIntInRange builds
 * bounded draws from them.
 */
package util.random;

import platform.PlatformRandom;

import sdk.SdkInfo;

public abstract class RandomCore {
    public static final DefaultRandom defaultRandom = new DefaultRandom();
    public static final RandomBase implementation;

    static {
        Integer apiLevel = SdkInfo.apiLevel;
        // A null API level counts as 34 or higher and selects PlatformRandom.
        implementation = apiLevel != null && apiLevel.intValue() < 34 ? new ThreadLocalRandomSource() : new PlatformRandom();
    }

    public RandomCore() {
    }

    public int nextIntInRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(("Random range is empty: [" + Integer.valueOf(from) + ", " + Integer.valueOf(until) + ").").toString());
        }
        int range = until - from;
        // A negative difference means until − from overflowed; Integer.MIN_VALUE still counts as a
        // power of two and takes the bit path below.
        if (range <= 0 && range != Integer.MIN_VALUE) {
            // The range does not fit in an int: draw until a value lands inside it.
            int value;
            do {
                value = nextInt();
            } while (from > value || value >= until);
            return value;
        }
        int result;
        if ((-range & range) == range) {
            // For a power of two the low bits are used directly: a range of 8 takes nextBits(3),
            // which yields 0 to 7.
            result = nextBits(31 - Integer.numberOfLeadingZeros(range));
        } else {
            int bits;
            do {
                bits = nextInt() >>> 1;
                result = bits % range;
            } while (range - 1 + (bits - result) < 0);
        }
        return from + result;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public RandomCore(int i) {
    }
}
