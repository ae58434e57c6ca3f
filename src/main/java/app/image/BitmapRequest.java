/*
 * Holds one bitmap with its parameters and the success and error callbacks meant for it; only the
 * bitmap is null-checked, so params and either callback may be null.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapRequest {
    public final Function2 onSuccess;
    public final Function1 onError;
    public final Bitmap bitmap;
    public final BitmapParams params;

    public BitmapRequest(Bitmap bitmap, BitmapParams bitmapParams, Function2 function2, Function1 function1) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.onSuccess = function2;
        this.onError = function1;
        this.bitmap = bitmap;
        this.params = bitmapParams;
    }
}
