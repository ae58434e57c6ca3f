/*
 * A small callback with several roles, where kind picks the behaviour. As a listener-set event it
 * casts its argument to AnalyticsListener. As a window-insets listener it pads a view, and as an
 * ID3 frame predicate it returns false for every frame. A static helper decodes bitmap bytes and
 * wraps decoding failures in ImageDecoderException. AnalyticsCollector builds instances with kinds
 * 0, 2, 6 and 9 through 14 to pass through sendEvent.
 */
package media.player;

import android.graphics.Bitmap;
import android.view.View;

import java.io.IOException;

import androidx.media3.common.ParserException;

import androidx.media3.exoplayer.image.ImageDecoderException;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.BaseActivity;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.datasource.BitmapUtil;

public final class ListenerAdapter implements ListenerSet.Event, FramePredicate, OnApplyWindowInsetsListener {
    public final int kind;

    public ListenerAdapter(int i) {
        this.kind = i;
    }

    /**
     * size is passed through as the input length. A ParserException becomes an
     * ImageDecoderException whose message gives both the array length and size, such as
     * data.length = 4096 and input length = 1024. Any other IOException is wrapped as the cause.
     */
    public static Bitmap decodeBitmap(int size, byte[] arrayOfByte) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(arrayOfByte, size, null);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + arrayOfByte.length + ", input length = " + size + ")", e);
        } catch (IOException e) {
            throw new ImageDecoderException(e);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Kinds 17 and 19 pad only the bottom, using type-mask-2 insets measured as if visible.
        // Every other kind pads left, top and right from type-mask-7 insets and sets the bottom to
        // 0. In every branch the insets are returned as received.
        switch (this.kind) {
            case 17:
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets = windowInsets.getInsetsIgnoringVisibility(2);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsetsIgnoringVisibility(...)");
                // setPadding replaces all four sides, so padding set earlier, for example in a
                // layout, is lost.
                view.setPadding(0, 0, 0, insets.bottom);
                return windowInsets;
            case 19:
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets3 = windowInsets.getInsetsIgnoringVisibility(2);
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsetsIgnoringVisibility(...)");
                view.setPadding(0, 0, 0, insets3.bottom);
                return windowInsets;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets2 = windowInsets.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(insets2.left, insets2.top, insets2.right, 0);
                return windowInsets;
        }
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Returns false whatever the five values are.
        return false;
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        // The cast happens before the switch, so an argument of another type throws
        // ClassCastException for every kind. Each branch then only calls getClass, which throws
        // NullPointerException on null.
        AnalyticsListener eventTarget = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                eventTarget.getClass();
                return;
            case 1:
                eventTarget.getClass();
                return;
            case 2:
                eventTarget.getClass();
                return;
            case 3:
                eventTarget.getClass();
                return;
            case 4:
                eventTarget.getClass();
                return;
            case 5:
                eventTarget.getClass();
                return;
            case 6:
                eventTarget.getClass();
                return;
            case 7:
                eventTarget.getClass();
                return;
            case 8:
                eventTarget.getClass();
                return;
            case 9:
                eventTarget.getClass();
                return;
            case 10:
                eventTarget.getClass();
                return;
            case 11:
                eventTarget.getClass();
                return;
            case 12:
                eventTarget.getClass();
                return;
            case 13:
                eventTarget.getClass();
                return;
            default:
                eventTarget.getClass();
                return;
        }
    }

    public ListenerAdapter(BaseActivity baseActivity) {
        // The activity is not kept. Kind 20 takes the default branch in both switches, so insets
        // pad left, top and right.
        this.kind = 20;
    }
}
