// Stands in for ViewfinderView of com.github.jenly1314:viewfinderview 1.2.0, which no registry serves:
// zxing-lite's scan layout (zxl_camera_scan) places it over the camera preview and
// BarcodeCameraScanActivity keeps it in a field. Here it is a plain view that draws no frame.
package com.king.view.viewfinderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
