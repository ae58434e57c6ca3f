package app.util;

/**
 * A value filled in by one step and read by a later one, for example the export format and file
 * name chosen before a background export runs.
 */
public final class ValueHolder implements java.io.Serializable {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
