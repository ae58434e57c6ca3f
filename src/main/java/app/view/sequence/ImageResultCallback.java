package app.view.sequence;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Target of an image request. Kind 3 hands the dominant colour of the loaded image to callback;
 * an image without a dominant swatch calls nothing.
 */
public final class ImageResultCallback implements Target {
    public final int kind;
    public final Function1 callback;

    public ImageResultCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Image result) {
        Bitmap bitmap = Image_androidKt.toBitmap(result);
        // Palette reads pixels, which a hardware bitmap does not allow.
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        Palette.Swatch swatch = Palette.from(bitmap).generate().getDominantSwatch();
        if (swatch != null) {
            this.callback.invoke(swatch.getRgb());
        }
    }
}
