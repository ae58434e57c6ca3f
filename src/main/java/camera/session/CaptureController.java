/*
 * Defines a controller contract that takes a state, returns its current state and a timestamp, and
 * may report readiness.
 */
package camera.session;

import o2.ControllerState;

public interface CaptureController {

    /**
     * Implementations that do not override this are never ready.
     */
    default boolean isReady() {
        return false;
    }

    void updateState(ControllerState state);

    ControllerState getState();

    long getTimestamp();
}
