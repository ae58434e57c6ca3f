/*
 * Configures an ImageDecoder once the image header has been read. It resolves a target size from
 * the request's options and the optional max-size limit. The decoder's target size is set when the
 * image shrinks or when exact precision is requested. The shared flag records whether the image
 * was scaled down. Allocator, memory policy, color space and premultiplication settings then come
 * from the same options.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import app.helpers.AppHelper;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.math.MathKt;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodeRequest request;
    /**
     * Set to true only when the computed scale is below 1. Otherwise it keeps whatever value the
     * caller gave it.
     */
    public final BooleanRef stateOut;


    public ImageHeaderListener(DecodeRequest request, BooleanRef state) {
        this.request = request;
        this.stateOut = state;
    }


    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int originWidth = size.getWidth();
        int originHeight = size.getHeight();

        final var agent2 = this.request;
        final var opt = agent2.options;
        final var tgtSize = opt.targetSize;
        final var scaleMode = opt.scaleMode;

        final var sizeResolver = (sizing.SizeLimit) extras.Extras.read(opt, options.SizeKeys.MAX_SIZE);
        final var dstSize = AppHelper.resolveTargetSize(originWidth, originHeight, tgtSize, scaleMode, sizeResolver);

        // The target width is packed into the high 32 bits, the height into the low 32 bits.
        final var dstWidth = (int) (dstSize >> 32);
        final var dstHeight = (int) (dstSize & 0xffffffffL);

        // Scaling is skipped when either source dimension is zero or less, or when the resolved
        // size already equals the source size.
        if (originWidth > 0 && originHeight > 0 && (originWidth != dstWidth || originHeight != dstHeight)) {
            final var scale = AppHelper.computeScale(originWidth, originHeight, dstWidth, dstHeight, scaleMode);
            final var resampled = scale < 1;
            stateOut.element = resampled;

            // Upscaling, where the scale is 1 or more, is applied only with EXACT precision. For
            // example, a 4000x3000 source at scale 0.25 decodes to 1000x750.
            if (resampled || opt.precision == sizing.Precision.EXACT) {
                decoder.setTargetSize(MathKt.roundToInt(scale * originWidth), MathKt.roundToInt(scale * originHeight));
            }
        }

        decoder.setOnPartialImageListener(new PlaybackState());

        final var config = options.BitmapKeys.bitmapConfig(opt);
        final var isHardware = config == Bitmap.Config.HARDWARE;
        // Only the HARDWARE config selects the hardware allocator. Every other config decodes into
        // software memory.
        decoder.setAllocator(isHardware ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);

        final var allowLowRam = (Boolean) extras.Extras.read(opt, options.BitmapKeys.ALLOW_LOW_RAM);
        decoder.setMemorySizePolicy(!allowLowRam ? ImageDecoder.MEMORY_POLICY_DEFAULT : ImageDecoder.MEMORY_POLICY_LOW_RAM);

        final var colorSpace = (ColorSpace) extras.Extras.read(opt, options.BitmapKeys.COLOR_SPACE);
        if (colorSpace != null) {
            decoder.setTargetColorSpace(colorSpace);
        }

        // Unpremultiplied pixels are requested exactly when the PREMULTIPLIED option is false.
        final var useX2a = !((Boolean) extras.Extras.read(opt, options.BitmapKeys.PREMULTIPLIED));
        decoder.setUnpremultipliedRequired(useX2a);
    }
}
