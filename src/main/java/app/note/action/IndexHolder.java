/*
 * Holds a single index, and the second constructor argument is not kept.
 */
package app.note.action;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index,Object pos) {
        this.index = index;
    }
}
