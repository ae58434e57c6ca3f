package events;

import com.norrenex.app.model.space.SpaceInfoVO;

import java.util.ArrayList;

/**
 * The space panel closed: spaceId is the space chosen there and spaces the spaces in the order
 * the user left them.
 */
public final class SpaceEvent {
    public final String spaceId;
    public final ArrayList<SpaceInfoVO> spaces;

    public SpaceEvent(String spaceId, ArrayList<SpaceInfoVO> spaces) {
        this.spaceId = spaceId;
        this.spaces = spaces;
    }
}
