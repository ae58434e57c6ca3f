package util.random;

import java.util.Random;

/**
 * Draws every value from the java.util.Random that currentRandom returns at call time.
 */
public abstract class RandomBase extends RandomCore {
    public abstract Random currentRandom();

    // Takes the highest i bits of a random int; yields 0 when i is 0.
    @Override
    public final int nextBits(int i) {
        return (currentRandom().nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override
    public final int nextInt() {
        return currentRandom().nextInt();
    }

    public RandomBase() {
        super(0);
    }
}
