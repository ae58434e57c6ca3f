package events;

import app.ui.holder.NoteRecordListFragment;

import java.util.LinkedHashSet;

/**
 * The note record lists whose view is shown.
 */
public abstract class NoteEvents {
    public static final LinkedHashSet<NoteRecordListFragment> listeners = new LinkedHashSet<>();
}
