/*
 * Permission checks and image loading through Coil's app-wide SingletonImageLoader. loadImage
 * sends a URL request with an error image, an optional placeholder and crossfade. When the URL is
 * null or blank, it sends a request for a fixed drawable instead. loadImageOptional is a
 * flag-based wrapper that always allows that drawable. setImage loads any data into any view,
 * targeting the image of an ImageView and the background of other views. Every request is
 * enqueued, so the result arrives asynchronously.
 */
package app.imageutil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norrenex.app.ink.R;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import app.home.ui.HomeItemHandler;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import coil3.target.ImageViewTarget;
import coil3.target.Target;
import coil3.Image;
import coil3.Image_androidKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUtils {
    /**
     * Returns true only if checkSelfPermission returns 0 (PERMISSION_GRANTED) for every entry. It
     * stops at the first denied permission, and an empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] strArr) {
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), str) != 0) {
                return false;
            }
        }
        return true;
    }

    public static final void loadImage(ImageView imageView, String str, boolean crossfade, boolean show_placeholder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Blank covers whitespace-only strings such as "  ", which take the same path as null.
        if (str == null || StringsKt.isBlank(str)) {
            // Without show_placeholder the call does nothing at all, so the view keeps whatever it
            // showed before.
            if (show_placeholder) {
                Integer placeholderRes = R.drawable.widget_no_img;

                ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(placeholderRes);
                imageRequestBuilder.target(new ImageViewTarget(imageView));
                // The placeholder request gets no error image, no placeholder and no crossfade;
                // only the URL branch sets those.
                ImageRequest request = imageRequestBuilder.build();
                imageLoader.enqueue(request);
            }
        }else {
            ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(str);
            imageRequestBuilder.target(new ImageViewTarget(imageView));
            imageRequestBuilder.error(new HomeItemHandler(11));
            // The placeholder is set only when crossfade is on. With crossfade false the request
            // has an error image but no placeholder.
            if (crossfade) imageRequestBuilder.placeholder(new HomeItemHandler(12));
            ImageRequestsKt.crossfade(imageRequestBuilder, crossfade);
            ImageRequest request = imageRequestBuilder.build();
            imageLoader.enqueue(request);
        }
    }

    /**
     * Bit 2 of flags selects crossfade. flags 3 gives 3 & 2 = 2, so crossfade is on; flags 1 gives
     * 0, so it is off. Other bits are ignored, and show_placeholder is always true.
     */
    public static void loadImageOptional(ImageView imageView, String str, int flags) {
        ImageUtils.loadImage(imageView, str, (flags & 2) != 0, true);
    }

    /**
     * Loads data (a URL, a resource id, a drawable...) into view with no placeholder or crossfade;
     * null data clears the image. An ImageView shows it as its image, any other view as its
     * background.
     */
    public static void setImage(View view, Object data) {
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(view.getContext());
        imageRequestBuilder.data(data);
        if (view instanceof ImageView) {
            imageRequestBuilder.target(new ImageViewTarget((ImageView) view));
        } else {
            // Views that are not ImageViews get an anonymous target that writes into the
            // background.
            imageRequestBuilder.target(new Target() {
                @Override public void onError(Image image) {
                    // An error with no error image clears the background to null.
                    view.setBackground(image == null ? null : Image_androidKt.asDrawable(image, view.getResources()));
                }

                @Override public void onSuccess(Image image) {
                    view.setBackground(Image_androidKt.asDrawable(image, view.getResources()));
                }
            });
        }
        SingletonImageLoader.get(view.getContext()).enqueue(imageRequestBuilder.build());
    }
}
