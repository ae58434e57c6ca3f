package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.AppGlobals;
import app.action.ContainerNoteTask;
import app.navigation2.ResultHelper;
import app.ui.container.MoveToContainerArgs;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers of the card lists and the reader: date and duration text, the reader page
 * address of a note, the move-to-container sheet and the image viewer's bounds reading.
 */
public final class DateUtils {
    /**
     * Images larger than this on either side are scaled down for display, as a texture of the
     * viewer cannot hold more.
     */
    public static final int MAX_IMAGE_SIDE = 4096;

    private DateUtils() {
    }

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale.
     */
    public static String format(long millis, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * A date the backend sends as text holds epoch milliseconds. Text that is not a number is
     * shown as it came; null shows as an empty string.
     */
    public static String formatDate(String millis, String pattern) {
        if (millis == null) {
            return "";
        }
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour on. Negative values count as zero.
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(millis, 0L) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long rest = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    /**
     * The mobile reader page of a note on the site of the current environment. A non-empty
     * position is passed on, so the page opens where the reader left off.
     */
    public static String buildUrl(String id, String position) {
        Intrinsics.checkNotNullParameter(id, "id");
        String base = AppGlobals.isProductEnv() ? "https://www.site-one.example/" : "https://www.site-two.example/";
        String url = base + "mobile-reader/" + Uri.encode(id);
        if (position == null || position.length() == 0) {
            return url;
        }
        return url + "?position=" + Uri.encode(position);
    }

    // The same reader address under the names the callers use.
    public static String buildKey(String id, String position) {
        return buildUrl(id, position);
    }

    public static String wrap(String id, String position) {
        return buildUrl(id, position);
    }

    public static String composeKey(String id, String position) {
        return buildUrl(id, position);
    }

    public static String getOrDefault(String id, String position) {
        return buildUrl(id, position);
    }

    public static String orEmpty(String id, String position) {
        return buildUrl(id, position);
    }

    /**
     * Opens the move-to-container sheet; listener gets the picked container. The container lists
     * are loaded in the background first (ContainerNoteTask kind 6), then the sheet is shown on
     * the activity's UI thread. context must be the caller's activity; without one (a caller no
     * longer attached) nothing is shown.
     */
    public static void showMoveToContainerDialog(Context context, FragmentManager fragmentManager, MoveToContainerArgs args, Function2 listener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        if (context == null) {
            return;
        }
        ResultHelper.runInBackground(new ContainerNoteTask((Activity) context, fragmentManager, args, listener, 6));
    }

    public static void showMoveToContainer(Context context, FragmentManager fragmentManager, MoveToContainerArgs args, Function2 listener) {
        showMoveToContainerDialog(context, fragmentManager, args, listener);
    }

    public static void showMoveDialog(Context context, FragmentManager fragmentManager, MoveToContainerArgs args, Function2 listener) {
        showMoveToContainerDialog(context, fragmentManager, args, listener);
    }

    /**
     * A path on this device: a file path or a file, content or resource URI. Anything else is
     * downloaded.
     */
    public static boolean isLocalPath(String path) {
        if (path == null) {
            return false;
        }
        String scheme = Uri.parse(path).getScheme();
        return scheme == null || scheme.equals("file") || scheme.equals("content") || scheme.equals("android.resource");
    }

    /**
     * Width and height of the image at path, read without decoding its pixels; {0, 0} when it
     * cannot be read. Remote paths are fetched, so this runs off the main thread.
     */
    public static int[] readImageBounds(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openImage(context, path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private static InputStream openImage(Context context, String path) throws Exception {
        if (!isLocalPath(path)) {
            return new URL(path).openStream();
        }
        if (Uri.parse(path).getScheme() == null) {
            return new FileInputStream(path);
        }
        return context.getContentResolver().openInputStream(Uri.parse(path));
    }

    /**
     * The size to load an image of the given bounds at: unknown bounds load the original size
     * (Integer.MIN_VALUE on both sides), a side above MAX_IMAGE_SIDE scales the image down with
     * its aspect ratio kept, and anything smaller keeps its size.
     */
    public static int[] calculateSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
        }
        int side = Math.max(width, height);
        if (side <= MAX_IMAGE_SIDE) {
            return new int[]{width, height};
        }
        float scale = MAX_IMAGE_SIDE / (float) side;
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }
}
