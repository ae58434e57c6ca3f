/*
 * A fixed-size List of Integer backed by the range [start, end) of a shared int array, marked
 * RandomAccess for indexed access. Reads, searches and set all turn list indices into array
 * positions by adding start, and set writes straight into the shared array. subList makes a new
 * view over the same array instead of copying, so a change made through any view is seen by all of
 * them.
 */
package util.ints;

import util.CoroutineAdapter;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Arguments are stored as given with no bounds checks. Callers keep 0 <= start <= end <=
     * values.length.
     */
    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    /**
     * Linear scan of the range. Non-Integer arguments, including null, are reported as absent.
     */
    public final boolean contains(Object obj) {
        int foundIndex;
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int from = this.start;
            int to = this.end;
            int index = from;
            while (true) {
                if (index < to) {
                    if (this.values[index] == intValue) {
                        foundIndex = index;
                        break;
                    }
                    index++;
                } else {
                    foundIndex = -1;
                    break;
                }
            }
            if (foundIndex != -1) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other lists fall back to AbstractList's element-by-element comparison. Two views instead
        // compare their ranges directly, without boxing.
        if (!(obj instanceof IntArrayView)) {
            return super.equals(obj);
        }
        IntArrayView other = (IntArrayView) obj;
        int size = size();
        if (other.size() != size) {
            return false;
        }
        for (int index = 0; index < size; index++) {
            // Each view applies its own offset. Comparing a view at start 2 with one at start 0
            // checks values[2+i] against other.values[0+i].
            if (this.values[this.start + index] != other.values[other.start + index]) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int index) {
        // The index is checked against the view's size, not the array's length. So index 0 of a
        // view starting at 3 reads values[3].
        CoroutineAdapter.checkElementIndex(index, size());
        return Integer.valueOf(this.values[this.start + index]);
    }

    public final int hashCode() {
        int hash = 1;
        // Matches List.hashCode for the same Integers, so a view and an equal ArrayList produce
        // the same hash.
        for (int index = this.start; index < this.end; index++) {
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    public final int indexOf(Object obj) {
        int foundIndex;
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int from = this.start;
            int to = this.end;
            int index = from;
            while (true) {
                if (index >= to) {
                    foundIndex = -1;
                    break;
                } else if (this.values[index] == intValue) {
                    foundIndex = index;
                    break;
                } else {
                    index++;
                }
            }
            if (foundIndex >= 0) {
                // The found array position is turned back into a list index. With start 4 and a
                // match at values[6], indexOf returns 2.
                return foundIndex - this.start;
            }
            return -1;
        }
        return -1;
    }

    public final boolean isEmpty() {
        return false;
    }

    public final int lastIndexOf(Object obj) {
        int foundIndex = -1;
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int from = this.start;
            int to = this.end;
            // Scans backward from end - 1, so the last match in the range is found first.
            int last = to - 1;
            int index = last;
            while (true) {
                if (index < from) {
                    break;
                }
                if (this.values[index] == intValue) {
                    foundIndex = index;
                    break;
                }
                index--;
            }
            if (foundIndex >= 0) {
                return foundIndex - from;
            }
            return -1;
        }
        return -1;
    }

    public final Object set(int index, Object obj) {
        Integer number = (Integer) obj;
        CoroutineAdapter.checkElementIndex(index, size());
        int position = this.start + index;
        int[] array = this.values;
        // The old value is read before the write so it can be returned, as List.set requires.
        int previous = array[position];
        // getClass() throws NullPointerException for a null element before anything is written.
        number.getClass();
        array[position] = number.intValue();
        return Integer.valueOf(previous);
    }

    public final int size() {
        // Size is derived from the range bounds rather than stored.
        return this.end - this.start;
    }

    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size, then shifted by start. For example,
        // subList(1, 3) on a view starting at 4 covers values[5] and values[6].
        CoroutineAdapter.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            // An empty range returns the shared immutable empty list rather than a new view.
            return Collections.EMPTY_LIST;
        }
        int offset = this.start;
        return new IntArrayView(fromIndex + offset, offset + toIndex, this.values);
    }

    public final String toString() {
        int size = size();
        StringBuilder builder = new StringBuilder(size * 5);
        builder.append('[');
        // The element at start is written before the loop. The loop then advances index first and
        // appends each later element with a separator, closing the bracket once it reaches end.
        builder.append(this.values[this.start]);
        int index = this.start;
        while (true) {
            index++;
            if (index >= this.end) {
                builder.append(']');
                return builder.toString();
            }
            builder.append(", ");
            builder.append(this.values[index]);
        }
    }
}
