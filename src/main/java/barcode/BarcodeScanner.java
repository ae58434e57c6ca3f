/*
 * Finds a barcode in one frame by cutting a centered square out of the raw data and handing it to
 * the reader field, with an optional second attempt. The constructor copies hints, tryHarder and
 * cropRatio out of the config. decode works out the crop and calls decodeWithReader, which turns
 * every failure into null. The reader is not assigned here, so decode returns null until it is set
 * elsewhere.
 */
package barcode;

import com.king.logx.LogX;
import com.king.zxing.b_2;

import e9.f_2;

import f9.d_2;
import f9.e_2;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import x6.k0_2;

public final class BarcodeScanner implements k9.a_2 {

    public final b_2 config;
    public final Map hints;
    public final float cropRatio;
    public final boolean tryHarder;
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public h9.a_2 reader;

    public final AtomicBoolean running = new AtomicBoolean(false);

    public BarcodeScanner(b_2 config) {
        this.config = config;
        this.hints = config.a;
        this.tryHarder = config.b;
        this.cropRatio = config.c;
    }

    /**
     * Arguments arrive as width, data, height. The square's side is the shorter frame side times
     * cropRatio, centered in the frame: 640x480 with cropRatio 0.8 gives size 384, x 128 and y 48.
     */
    public final k0_2 decode(int width, byte[] data, int height) {
        int size = (int) (Math.min(width, height) * cropRatio);
        int x = (width - size) / 2;
        int y = (height - size) / 2;

        k0_2 result = null;
        if (reader != null) {
            try {
                long startTime = System.currentTimeMillis();
                f_2 source = new f_2(
                        data,
                        width,
                        height,
                        x,
                        y,
                        size,
                        size
                );
                // Elapsed time is logged only when a result is found. An exception from building
                // the source or decoding is caught below and leaves result null.
                result = decodeWithReader(source, tryHarder);
                if (result == null) {
                    b_2 config = this.config;
                }
                if (result != null) {
                    LogX.d("Found barcode in " + (System.currentTimeMillis() - startTime) + " ms");
                }
            } catch (Exception e) {
                // Error 跳出
            } finally {
                reader.getClass();
            }
        }
        return result;
    }

    public final k0_2 decodeWithReader(f_2 source, boolean tryHarder) {
        k0_2 result = null;
        try {
            k0_2 image = new k0_2(new e_2(source));
            result = reader.a(image, hints);
        } catch (Exception e) {
            // Error 跳出
        }
        // The second try runs only when tryHarder is on and the first try gave null or threw. It
        // wraps the same source in d_2 instead of e_2.
        if (tryHarder && result == null) {
            try {
                k0_2 image = new k0_2(new d_2(source));
                result = reader.a(image, hints);
            } catch (Exception e) {
                // Error 跳出
            }
        }
        return result;
    }
}
