package common;

import app.note.action.ReaderFragment;

import java.util.LinkedHashSet;

/**
 * The readers whose view is shown.
 */
public final class ReaderEventHub {
    public static final ReaderEventHub instance = new ReaderEventHub();
    public static final LinkedHashSet<ReaderFragment> listeners = new LinkedHashSet<>();
}
