/*
 * Holds fixed preview defaults, a 320 by 240 size and capture options built with false, and each
 * instance reads the registry's preview config.
 */
package camera.config;

import android.util.Size;

import camera.quirk.PreviewConfig;
import camera.quirk.QuirkRegistry;

import core.util.CaptureOptions;

public final class PreviewDefaults {

    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public static final CaptureOptions DEFAULT_OPTIONS = new CaptureOptions(false);
    public final PreviewConfig previewConfig = (PreviewConfig) QuirkRegistry.instance.get(PreviewConfig.class);
}
