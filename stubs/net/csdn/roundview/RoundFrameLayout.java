// Stands in for RoundView's RoundFrameLayout (net.csdn.roundview, no registry here serves it): a
// FrameLayout whose content is clipped to rounded corners. Here the corners are those of the
// background it is given (the audio player sets a rounded drawable), through the view's outline.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default outline provider takes the background's outline, so children are cut to
        // its rounded corners.
        setClipToOutline(true);
    }
}
