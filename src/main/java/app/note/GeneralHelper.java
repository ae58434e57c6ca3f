package app.note;

/* Library internals (profileinstaller, Lottie, EventBus, AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import app.di.ServiceLocator;
*/
/* Library internals (Okio), left out of the build: the served library holds them; the app never uses these imports (the Okio helpers below).
import app.io.HexDigits;
import app.io.PathFactory;
import app.io.WatchdogThread;
*/
/* Library internals (profileinstaller, Lottie, EventBus, AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import app.media.HttpStream;
import app.profile.DiagnosticsListener;
import app.profile.ProfileCallback;
import app.profile.ProfileDiagnostics;
import app.profile.ProfileEntry;
import app.profile.ResultListener;
import app.service.ServiceHandle;
import app.text.StringBuilders;
*/
/* Library internals (androidx.cardview: CardViewDelegate, RoundRectDrawable, RoundRectDrawableWithShadow), left out of the build with updateElevation below.
import app.ui.padding.CardPadding;
import app.ui.round.CardBackgroundDrawable;
import app.ui.round.RoundRectMath;
*/
/* Library internals (profileinstaller, Lottie, EventBus, AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped methods).
import app.view.sequence.SequenceFallback;
import app.view.sequence.SequenceTarget;
*/

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.ByteString;
import okio.Path;

/**
 * kind selects behaviour: 21 silences the profile callbacks, 11 logs to standard output, and every
 * other kind goes to logcat.
 */
/* Library internals (profileinstaller, the diagnostics and result callbacks), left out of the build: the served library holds them; the app never uses these roles, whose methods are wrapped below.
public final class GeneralHelper implements DiagnosticsListener, ResultListener, ProfileCallback {
*/
public final class GeneralHelper {
    public final int kind;

    public GeneralHelper(int kind) {
        this.kind = kind;
    }

    // Binary search over newline-separated rules for the labels starting at labelIndex.
    public static final String binarySearch(byte[] bytes, byte[][] labels, int labelIndex) {
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Move back to the start of the line that holds the midpoint.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            int start = mid + 1;
            int offset = 1;
            int end;
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int byteIndex = 0;
            int compare;
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 0xff;
                }
                // Both bytes are masked to 0..255, so the comparison is unsigned, as the sort
                // order requires.
                compare = labelByte - (bytes[start + byteIndex] & 0xff);
                if (compare != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the next pass emits the '.' separator and then increments the
                // index to 0.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference searches after this line and a negative one searches before
            // it. On an equal prefix, the remaining lengths decide: longer labels search after,
            // shorter ones before, and equal lengths are a match.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                int lineRemaining = lineLength - byteIndex;
                int labelsRemaining = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelsRemaining += labels[currentLabel].length;
                }
                if (labelsRemaining >= lineRemaining) {
                    if (labelsRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(bytes, start, lineLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /* Library internals (Okio, AsyncTimeout), left out of the build: the served library holds them; the app never uses this method.
    // Inserts the node into the queue ordered by time left; starts the watchdog on first use.
    public static final void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        // The sentinel head and the watchdog thread are created lazily on the first schedule. The
        // thread is a daemon, so it does not keep the process alive.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins. For example, a 5 s timeout
        // with a deadline 3 s away gives timeoutAt = now + 3 s.
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = timeoutNanos + nanoTime;
        } else {
            if (!hasDeadline) {
                // Scheduling with neither a timeout nor a deadline is a caller error.
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        long remaining = node.timeoutAt - nanoTime;
        AsyncTimeout prev = AsyncTimeout.head;
        Intrinsics.checkNotNull(prev);
        AsyncTimeout next;
        while (true) {
            next = prev.next;
            // Times are compared as differences from nanoTime, which stays correct if nanoTime
            // wraps. The strict < places a node after existing nodes with an equal time.
            if (next == null || remaining < next.timeoutAt - nanoTime) {
                break;
            }
            Intrinsics.checkNotNull(next);
            prev = next;
        }
        node.next = next;
        prev.next = node;
        // Only a new first node changes how long the watchdog should wait, so only then is it
        // woken.
        if (prev == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }
    */

    public static final boolean isNotClassFile(Path path) {
        return !StringsKt.endsWith(path.name(), ".class", true);
    }

    /* Library internals (Okio, AsyncTimeout), left out of the build: the served library holds them; the app never uses this method.
    // Returns the timed-out node, the head when idle too long, or null after waiting.
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout node = head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout currentHead = AsyncTimeout.head;
            Intrinsics.checkNotNull(currentHead);
            if (currentHead.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return AsyncTimeout.head;
            }
            // A null return means the caller should look at the queue again, because it may have
            // been woken early or a node was added.
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        if (waitNanos > 0L) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout currentHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(currentHead);
        // The expired node is unlinked from the front before it is returned, so it is reported
        // only once.
        currentHead.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }
    */

    /* Library internals (Okio, ByteString), left out of the build: the served library holds them; the app never uses this method.
    /**
     * Two characters per byte, high nibble first; for example, "0a" gives one byte of value 10.
     * Odd-length input is rejected before any decoding.
     */
/*
    public static ByteString decodeHex(String s) {
        if (s.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(s);
            throw new IllegalArgumentException(message);
        }
        int size = s.length() / 2;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            int index = i * 2;
            int high = HexDigits.decode(s.charAt(index)) << 4;
            bytes[i] = (byte) (HexDigits.decode(s.charAt(index + 1)) + high);
        }
        return new ByteString(bytes);
    }

    public static ByteString encodeUtf8(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteString byteString = new ByteString(bytes);
        // The source string is stored with the bytes, so it does not need decoding again later.
        byteString.utf8 = s;
        return byteString;
    }
    */

    /* Library internals (Lottie, DefaultLottieNetworkFetcher), left out of the build: the served library holds them; the app never uses this method.
    public static HttpStream openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpStream(connection);
    }
    */

    /* Library internals (Okio, Path), left out of the build: the served library holds them; the app never uses this method.
    public static Path toPath(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Buffer buffer = new Buffer();
        buffer.writeUtf8(s);
        return PathFactory.toPath(buffer, false);
    }
    */

    // Maps a java.util.logging level to an android.util.Log priority.
    public static int logPriority(Level level) {
        int intValue = level.intValue();
        // The thresholds are java.util.logging values (FINE 500, INFO 800, WARNING 900, SEVERE
        // 1000) mapped to Log priorities 2 to 6. For example, INFO (800) maps to 4.
        if (intValue < 800) {
            if (intValue < 500) {
                return 2;
            }
            return 3;
        }
        if (intValue < 900) {
            return 4;
        }
        if (intValue < 1000) {
            return 5;
        }
        return 6;
    }

    private final void noOp() {}

    private final void noOp(int code, Object data) {}

    /* Library internals (profileinstaller, ProfileInstaller.DiagnosticsCallback), left out of the build: the served library holds them; the app never uses these methods.
    @Override
    public boolean isSkipped(ProfileEntry profileEntry) {
        return false;
    }

    @Override
    public void onDiagnosticCompressed() {
        switch (this.kind) {
            case 21:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    @Override
    public final void onResult(int resultCode, Object data) {
        switch (this.kind) {
            case 21:
                return;
            default:
                String resultCodeString;
                switch (resultCode) {
                    case 1:
                        resultCodeString = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        resultCodeString = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        resultCodeString = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        resultCodeString = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        resultCodeString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        resultCodeString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        resultCodeString = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        resultCodeString = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        resultCodeString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        resultCodeString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        resultCodeString = "";
                        break;
                }
                // For codes 6, 7 and 8, data is cast to Throwable and logged as an error. Unlisted
                // codes log an empty message.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Log.e("ProfileInstaller", resultCodeString, (Throwable) data);
                    return;
                } else {
                    Log.d("ProfileInstaller", resultCodeString);
                }
        }
    }
    */

    /* Library internals (profileinstaller, DeviceProfileWriter diagnostics), left out of the build: the served library holds them; the app never uses these methods.
    public ProfileDiagnostics diagnostics() {
        return new ProfileDiagnostics(this);
    }

    public void onEntryClosed(ProfileEntry profileEntry, boolean closing) {}
    */

    public void log(Level level, String msg) {
        switch (this.kind) {
            case 11:
                System.out.println("[" + level + "] " + msg);
                return;
            default:
                // Level.OFF is never printed to logcat. Kind 11 prints every level, including OFF.
                if (level != Level.OFF) {
                    Log.println(logPriority(level), "EventBus", msg);
                }
                return;
        }
    }

    /* Library internals (EventBus, AndroidLogger and SystemOutLogger), left out of the build: the served library holds them; the app never uses this method.
    public void log(Level level, String msg, Throwable throwable) {
        switch (this.kind) {
            case 11:
                System.out.println("[" + level + "] " + msg);
                throwable.printStackTrace(System.out);
                return;
            default:
                if (level != Level.OFF) {
                    Log.println(logPriority(level), "EventBus", StringBuilders.of(msg, "\n").append(Log.getStackTraceString(throwable)).toString());
                }
                return;
        }
    }
    */

    /* Library internals (androidx.cardview, CardViewApi21Impl.setMaxElevation), left out of the build: nothing calls it; CardView.setMaxCardElevation(float) is the public API that does this.
    // Refreshes the card background and shadow padding for a new elevation.
    public void updateElevation(float elevation, CardPadding card) {
        CardBackgroundDrawable background = (CardBackgroundDrawable) (Drawable) card.background;
        CardView cardView = (CardView) card.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is rebuilt and redrawn only when the elevation or one of the two padding
        // flags has changed.
        if (elevation != background.elevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.elevation = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the card reserves no shadow space, so any previous padding is
        // cleared.
        if (!cardView.getUseCompatPadding()) {
            card.setShadowPadding(0, 0, 0, 0);
            return;
        }
        CardBackgroundDrawable current = (CardBackgroundDrawable) (Drawable) card.background;
        float currentElevation = current.elevation;
        float radius = current.radius;
        // Rounding up keeps the reserved space at least as large as the computed shadow.
        int horizontal = (int) Math.ceil(RoundRectMath.horizontalPadding(currentElevation, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(RoundRectMath.verticalPadding(currentElevation, radius, cardView.getPreventCornerOverlap()));
        card.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
    */

    public GeneralHelper(Context context) {
        this.kind = 26;
        context.getApplicationContext();
    }

    /* Library internals (a component registry lookup), left out of the build: the served library holds them; the app never uses this constructor.
    public GeneralHelper(ServiceLocator serviceLocator) {
        this.kind = 28;
        ServiceHandle handle = (ServiceHandle) serviceLocator.get(ServiceHandle.class);
    }
    */

    /* Library internals (AndroidX core, SoftwareKeyboardControllerCompat of WindowInsetsControllerCompat), left out of the build: the served library holds them; the app never uses this constructor (its callers are wrapped).
    public GeneralHelper(View view) {
        this.kind = 12;
        if (Build.VERSION.SDK_INT >= 30) {
            new SequenceTarget(1, view).view = view;
        } else {
            new SequenceFallback(1, view);
        }
    }
    */
}
