package events;

import com.norrenex.app.model.container.list.ContainerType;

/**
 * The card id was moved into the container containerId, whose type is containerType.
 */
public final class ItemWrapper {
    public final String id;
    public final ContainerType containerType;
    public final String containerId;

    public ItemWrapper(String id, ContainerType containerType, String containerId) {
        this.id = id;
        this.containerType = containerType;
        this.containerId = containerId;
    }
}
