// Stands in for no class of its own: it reaches the protected BaseCameraScanActivity.onClickFlashlight
// of the served camera-scan (com.github.jenly1314:camera-scan 1.2.0), which the project's copy of the
// activity's flashlight click listener calls. It sits in camera-scan's package for that.
package com.king.camera.scan;

public final class FlashlightClick {

    private FlashlightClick() {
    }

    /** Turns the torch on or off, as a tap on the activity's flashlight view does. */
    public static void onClickFlashlight(BaseCameraScanActivity<?> activity) {
        activity.onClickFlashlight();
    }
}
