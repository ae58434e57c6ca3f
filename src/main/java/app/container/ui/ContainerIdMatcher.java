/*
 * A predicate that compares an item's id with the container id of a ContainerDelete event and
 * returns a Boolean. Selector 0 takes ListContainerVOV2 parents; any other value takes
 * ContainerInfoVO children.
 */
package app.container.ui;

import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.utils.NlEvents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerIdMatcher implements Function1 {
    /**
     * Chooses which item type invoke casts its argument to.
     */
    public final int errorMessageRes;
    public final NlEvents.ContainerDelete event;

    public ContainerIdMatcher(NlEvents.ContainerDelete containerDelete, int i) {
        this.errorMessageRes = i;
        this.event = containerDelete;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.errorMessageRes) {
            case 0:
                ListContainerVOV2 listContainerVOV2 = (ListContainerVOV2) obj;
                Intrinsics.checkNotNullParameter(listContainerVOV2, "it");
                // areEqual treats two null ids as equal, so an item with no id matches an event
                // that has none.
                return Boolean.valueOf(Intrinsics.areEqual(listContainerVOV2.getId(), this.event.getContainerId()));
            default:
                ContainerInfoVO containerInfoVO = (ContainerInfoVO) obj;
                Intrinsics.checkNotNullParameter(containerInfoVO, "it");
                return Boolean.valueOf(Intrinsics.areEqual(containerInfoVO.getId(), this.event.getContainerId()));
        }
    }
}
