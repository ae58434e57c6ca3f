/*
 * A fixed-size, serializable wrapper around an int array, with equality, hashing and printing by
 * element value. size is taken from the array length at construction. The array itself is stored
 * rather than copied, so later writes to it show through.
 */
package util.ints;

import util.CoroutineAdapter;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int EMPTY_SIZE = 0;
    public final int[] values;
    public final int size;

    static {
        new ImmutableIntArray(new int[EMPTY_SIZE]);
    }

    public ImmutableIntArray(int[] array) {
        int length = array.length;
        this.values = array;
        this.size = length;
    }

    /**
     * Two instances are equal when the other is an ImmutableIntArray of the same size with
     * matching elements in order. Anything else, including null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ImmutableIntArray) {
                ImmutableIntArray other = (ImmutableIntArray) obj;
                int otherSize = other.size;
                int ownSize = this.size;
                if (ownSize == otherSize) {
                    for (int index = 0; index < ownSize; index++) {
                        CoroutineAdapter.checkElementIndex(index, ownSize);
                        int[] array = this.values;
                        int value = array[index];
                        CoroutineAdapter.checkElementIndex(index, otherSize);
                        if (value != other.values[index]) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int count = this.size;
        int hash = 1;
        for (int index = 0; index < count; index++) {
            // Uses the same 31-based fold as java.util.Arrays.hashCode. For [1, 2], hash goes 1,
            // then 31*1+1 = 32, then 31*32+2 = 994.
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    public final String toString() {
        int count = this.size;
        // The empty case returns early because the code below appends element 0 before its loop.
        if (count == 0) {
            return "[]";
        }
        // Five chars per element is only an initial capacity guess; StringBuilder grows as needed.
        StringBuilder builder = new StringBuilder(count * 5);
        builder.append('[');
        int[] array = this.values;
        builder.append(array[0]);
        for (int index = 1; index < count; index++) {
            builder.append(", ");
            builder.append(array[index]);
        }
        builder.append(']');
        return builder.toString();
    }
}
