package overscroll;

/**
 * Stand-in for the animation step of androidx.swiperefreshlayout.widget.CircularProgressDrawable,
 * which the served library keeps package-private.
 */
public final class OverScrollDrawable {
    /** Set when the running cycle is the last one before a restart. */
    public boolean finishing;
    /** Cycles completed since the animation started. */
    public float rotationCount;

    /**
     * Moves the state to the given progress (0 to 1) of one cycle: the arc turns a quarter past the
     * rotation saved at the cycle's start.
     */
    public void updateFrame(float progress, OverScrollState state, boolean lastFrame) {
        state.rotation = state.savedRotation + 0.25f * progress;
    }
}
