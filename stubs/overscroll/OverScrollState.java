package overscroll;

/**
 * Stand-in for the ring state of androidx.swiperefreshlayout.widget.CircularProgressDrawable, which
 * the served library keeps package-private: the arc's trim and rotation, the values saved when a
 * cycle starts, and the colors the arc cycles through.
 */
public final class OverScrollState {
    public float start;
    public float end;
    public float rotation;
    public float savedStart;
    public float savedEnd;
    public float savedRotation;
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public boolean resetPending;

    public void setColorIndex(int index) {
        colorIndex = index;
    }
}
