package common;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public final class DeviceInfo {
    /** The Android API level of the device. */
    public static final int level = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
