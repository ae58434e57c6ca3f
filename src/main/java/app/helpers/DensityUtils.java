package app.helpers;

import drawables.ContextHelper;

/**
 * Helpers of the reader's JS bridge under the name it uses.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** Writes e and its stack trace as one error line of the app's log. */
    public static void logError(Throwable e) {
        ContextHelper.logError(null, e, String.valueOf(e.getMessage()));
    }
}
