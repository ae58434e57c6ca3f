/*
 * Renders a drawable onto a solid background of a fixed size, writes the result as a PNG into the
 * app cache directory under the given file name, and then passes the bitmap and name to the
 * callback. Everything runs synchronously on whatever thread calls invoke.
 */
package app.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;

import app.BlurBackgroundActivity;
import app.ui.card.DispatchLambda;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class CoverSaveTask implements Function0 {
    public final Drawable drawable;
    public final int width;
    public final int height;
    public final int color;
    public final String fileName;
    public final Context context;
    public final DispatchLambda callback;

    public CoverSaveTask(Drawable drawable, int width, int height, int color, String fileId,
                         BlurBackgroundActivity context, DispatchLambda callback) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        this.color = color;
        this.fileName = fileId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        FileOutputStream out = null;
        String fileId = this.fileName;
        Context context = this.context;

        // Rasterises the drawable at its intrinsic size, then makes a mutable ARGB_8888 copy.
        Bitmap bitmap = DrawableKt.toBitmap(this.drawable, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight(), null).copy(Bitmap.Config.ARGB_8888, true);
        // The destination rectangle covers the whole output, so the drawable is stretched to width
        // by height without keeping its aspect ratio; a 100×50 image in a 200×200 cover fills all
        // of it.
        RectF targetRect = new RectF(0.0f, 0.0f, (float) this.width, (float) this.height);
        Bitmap output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(color);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Canvas canvas = new Canvas(output);

        // The background is drawn first so transparent parts of the drawable show the fill colour.
        canvas.drawRect(targetRect, bgPaint);
        canvas.drawBitmap(bitmap, null, targetRect, paint);

        try {
            try {
                File file = new File(context.getCacheDir(), fileId);
                if (file.exists()) {
                    // An earlier cover with the same name is removed before the new one is
                    // written.
                    file.delete();
                }

                out = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                output.compress(Bitmap.CompressFormat.PNG, 100, out);

            } catch (IOException e) {
                // A write failure is only logged, and the callback still runs even though the file
                // may be missing or partial.
                e.printStackTrace();
            } finally {
                if (out != null) {
                    out.close();
                }
            }

        } catch (IOException closeError) {
            // A failure while closing is rethrown unchecked, so in that case the callback is not
            // called.
            throw sneakyThrow(closeError);
        }

        // The callback receives the in-memory bitmap, not a copy read back from the file.
        this.callback.invoke(output, fileId);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged, since invoke() may not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
