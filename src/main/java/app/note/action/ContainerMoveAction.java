/*
 * Serves as the two-argument callback of the move-to-container sheet. It receives the chosen
 * container and the sheet, closes the sheet first, then passes the work to
 * ResultHelper.runInBackground. Mode 0 dispatches a DispatchTask with code 4 for the host and
 * container. Any other mode builds a ContainerNoteTask from the host's note id and the container's
 * id.
 */
package app.note.action;

import com.norrenex.app.model.container.list.ContainerType;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.IContainerBase;

import app.navigation2.ResultHelper;
import app.parcel.toggle.ReaderParams;
import app.tasks.DispatchTask;
import app.action.ContainerNoteTask;
import app.ui.container.MoveToContainerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Dismisses the container sheet, then runs the task selected by mode for the chosen container.
public final class ContainerMoveAction implements Function2 {
    public final ReaderFragment host;
    /**
     * Only 0 has its own branch in invoke; every other value, negative ones included, takes the
     * default path.
     */
    public final int mode;

    public ContainerMoveAction(ReaderFragment host,int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (mode){
            case 0:{
                final IContainerBase containerBean = (IContainerBase) o;
                final MoveToContainerDialog sheet = (MoveToContainerDialog) o2;
                sheet.dismiss();
                ResultHelper.runInBackground(new DispatchTask(host, 4, containerBean));
            }
            break;
            default:{
                final IContainerBase bean = (IContainerBase) o;
                MoveToContainerDialog sheet = (MoveToContainerDialog) o2;
                sheet.dismiss();
                ReaderParams params = host.params;
                // The container type is read only from a ListContainerVOV2, and any other
                // container is sent as ContainerType.CUSTOM. The trailing 10 is passed through as
                // given.
                ResultHelper.runInBackground(new ContainerNoteTask(
                        params.id,
                        bean.getId(),
                        host,
                        bean instanceof ListContainerVOV2 ? ((ListContainerVOV2) bean).getType() : ContainerType.CUSTOM,
                        10));
            }
            break;
        }
        // Returns Unit because a Kotlin Function2 standing in for a Unit-returning lambda must
        // return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
