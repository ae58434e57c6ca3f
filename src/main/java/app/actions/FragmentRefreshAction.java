/*
 * Runs one deferred UI action when called as a no-argument Kotlin function, with the target and
 * argument chosen by kind. The actions are seeking a media player, removing a row from one of
 * several list fragments, or loading a container page and handing the result to its fragment.
 */
package app.actions;

import app.api.ContainerApi;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.ui.archive.ArchiveListFragment;
import com.norrenex.app.ui.note.NoteListFragment;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;
import app.container.ui.ContainerListFragment;
import app.container.ui.ContainerPageTask;
import app.container.detail.ContainerDetailFragment;
import app.navigation2.ResultHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The kind must match the target's type, or the cast throws ClassCastException. Kind 0 seeks to
 * arg. Kinds 1, 2 and 4 and the default remove the row at index arg.
 */
public final class FragmentRefreshAction implements Function0 {
    /**
     * kind picks the branch in invoke. target is cast to the type that branch expects, and arg is
     * that branch's only parameter.
     */
    public final int kind;
    public final Object target;
    public final int arg;

    public FragmentRefreshAction(Object target, int arg1, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MediaPlayerAdapter adapter = (MediaPlayerAdapter) this.target;
                int position = this.arg;
                // arg is passed to seekTo unchanged, so it is the seek position.
                adapter.service.seekTo(position);
                break;
            case 1:
                ((ArchiveListFragment) this.target).removeAt(this.arg);
                break;
            case 2:
                ((ContainerDetailFragment) this.target).removeAt(this.arg);
                break;
            case 3:
                // Kind 3 asks the fragment's containerApi for page 1 with arg. The response is
                // parsed, delivered to the fragment and cast to PagingDataVO, and a
                // ContainerPageTask built from it is handed to ResultHelper.runIfAlive with the
                // fragment.
                ContainerListFragment containerListFragment = (ContainerListFragment) this.target;
                PagingDataVO vo = (PagingDataVO) ResultHelper.deliverToFragment(
                        ResultHelper.parseResponse(ContainerApi.requestPage((ContainerApi) containerListFragment.containerApi.getValue(), 1, this.arg)),
                        containerListFragment);
                ResultHelper.runIfAlive(containerListFragment, new ContainerPageTask(containerListFragment, vo, 1));
                break;
            case 4:
                ((TempStorageListFragment) this.target).removeAt(this.arg);
                break;
            // Any kind other than 0 to 4 lands here, so for such kinds the target must be a
            // NoteListFragment.
            default:
                ((NoteListFragment) this.target).removeAt(this.arg);
                break;
        }
        // Returns Unit.INSTANCE for every kind.
        return Unit.INSTANCE;
    }
}
