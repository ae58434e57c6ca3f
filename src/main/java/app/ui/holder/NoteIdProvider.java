/*
 * Supplies note data to NoteRecordListFragment in one of two ways chosen by mode. Mode 0 reads the
 * note id from the fragment's arguments and serves as the initializer of the lazy noteId. Any
 * other mode loads the record for that id through the repository and hands the parsed response to
 * the first recycler. When a record comes back, it queues a DispatchTask for the fragment.
 */
package app.ui.holder;

import android.os.BaseBundle;

import com.norrenex.app.home.data.NoteRecordBean;

import kotlin.Unit;

import app.navigation2.ResultHelper;

import app.tasks.DispatchTask;
import kotlin.jvm.functions.Function0;

public final class NoteIdProvider implements Function0 {
    public final int mode;
    public final NoteRecordListFragment owner;

    public NoteIdProvider(NoteRecordListFragment noteRecordListFragment, int mode) {
        this.mode = mode;
        this.owner = noteRecordListFragment;
    }

    @Override
    public final Object invoke() {
        String id;
        switch (this.mode) {
            case 0:
                BaseBundle arguments = this.owner.getArguments();
                if (arguments != null) {
                    id = arguments.getString("key_note_id");
                } else {
                    id = null;
                }
                // Missing arguments or a missing key give "", so the lazy id is never null when
                // mode 1 casts it to String.
                return id == null ? "" : id;
            default:
                NoteRecordListFragment noteRecordListFragment = this.owner;
                NoteRecordBean noteRecordBean = (NoteRecordBean) ResultHelper.deliverToView(ResultHelper.parseResponse(noteRecordListFragment.noteRepository.getNoteRecord((String) noteRecordListFragment.noteId.getValue())), noteRecordListFragment.getBinding().firstRecycler);
                if (noteRecordBean != null) {
                    ResultHelper.runIfAlive(noteRecordListFragment, new DispatchTask(noteRecordListFragment, 14, noteRecordBean));
                }
                return Unit.INSTANCE;
        }
    }
}
