/*
 * Carries two mutually exclusive display flags; the constructor stores them and rejects both being
 * true.
 */
package config;

public class Options {
    public static final DefaultOptions DEFAULT = new DefaultOptions(false, false, -1);
    public final boolean collapsed;
    public final boolean expanded;

    static {
        new Options(true, false, -1);
        new Options(false, true, 76);
        new Options(false, true, 64);
    }

    public Options(boolean expanded, boolean collapsed, int limit) {
        this.expanded = expanded;
        this.collapsed = collapsed;
        // For example, (true, true, -1) throws, while DEFAULT's (false, false, -1) passes.
        if (expanded && collapsed) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
