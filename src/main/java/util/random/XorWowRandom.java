/*
 * Xorwow-style generator: five state words shift down on each draw while addend grows by 362437,
 * and the sum of the two is returned.
 */
package util.random;

import java.io.Serializable;

public final class XorWowRandom extends RandomCore implements Serializable {
    public int addend;
    public int counter;
    public int seed0;
    public int seed1;
    public int seed2;
    public int seed3;

    @Override
    public final int nextBits(int i) {
        // Takes the top i bits; the mask makes i = 0 yield 0, since a shift by 32 leaves the value
        // unchanged.
        return (nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override
    public final int nextInt() {
        int first = this.seed0;
        int mixed = first ^ (first >>> 2);
        this.seed0 = this.seed1;
        this.seed1 = this.seed2;
        this.seed2 = this.seed3;
        int last = this.counter;
        this.seed3 = last;
        // counter holds the newest xorshift word and becomes the next call's seed3.
        return (this.counter = mixed ^ (mixed << 1) ^ last ^ (last << 4)) + (this.addend += 362437);
    }

    public XorWowRandom() {
        super(0);
    }
}
