/*
 * Applies a new tag list after a tag save, and type picks the screen to update: a card in a
 * CardListFragment, a note in EditNoteInfoDialog, or the note open in a ReaderFragment. Each case
 * does nothing on failure. On success it stores the tags on the item, refreshes what shows them
 * and shows the tag success toast.
 */
package app.ui.card;

import androidx.recyclerview.widget.RecyclerView;
import events.TagUpdateEvent;
import app.note.EditNoteInfoDialog;
import app.note.action.ReaderFragment;
import app.parcel.toggle.ReaderParams;
import app.webreader.ToastUtils;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.note.NoteInfoVO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SetTagsAction implements Function0 {
    public final int type;
    public final boolean success;
    public final Object target;
    public final List tags;
    /**
     * For types 0 and 1, target is the item and owner is the screen. The default case reverses
     * this and reads target as the ReaderFragment and owner as its ReaderParams.
     */
    public final Object owner;

    public SetTagsAction(boolean success, Object target, List tags, Object owner, int type) {
        this.type = type;
        this.success = success;
        this.target = target;
        this.tags = tags;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        List tags = this.tags;
        Object target = this.target;
        boolean success = this.success;
        switch (type) {
            case 0:
                ContainerItemVO item = (ContainerItemVO) target;
                CardListFragment view = (CardListFragment) owner;
                if (success) {
                    item.setTagList(tags);
                    // With no adapter attached, the item still takes the tags but nothing is
                    // redrawn.
                    RecyclerView.Adapter adapter = view.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        // The whole list is redrawn because the item's position is not known here.
                        adapter.notifyDataSetChanged();
                    }
                    ToastUtils.showSuccessToast(R.string.tag_add_success);
                }
                return unit;
            case 1:
                NoteInfoVO item2 = (NoteInfoVO) target;
                EditNoteInfoDialog view2 = (EditNoteInfoDialog) owner;
                if (success) {
                    item2.setTagList(tags);
                    NoteInfoVO noteInfoVO = view2.noteInfo;
                    // The dialog's noteInfo must be set. If it is null this throws before showTags
                    // runs, after item2 has already taken the tags.
                    Intrinsics.checkNotNull(noteInfoVO);
                    view2.showTags(noteInfoVO);
                    ToastUtils.showSuccessToast(R.string.tag_add_success);
                }
                return unit;
            default:
                ReaderFragment view3 = (ReaderFragment) target;
                ReaderParams params = (ReaderParams) owner;
                if (success) {
                    NoteDetailInfo noteDetailInfo = view3.noteInfo;
                    // The reader's note may be null. The TagUpdateEvent for params.id is
                    // posted either way.
                    if (noteDetailInfo != null) {
                        noteDetailInfo.setTagList(tags);
                    }
                    // The event carries params.id and the same tags list object that was stored on
                    // the note above.
                    EventBus.getDefault().post(new TagUpdateEvent(params.id, tags));
                    ToastUtils.showSuccessToast(R.string.tag_add_success);
                }
                return unit;
        }
    }
}
