package app.imageutil;

import android.content.Context;
import android.widget.ImageView;

import com.norrenex.app.ink.R;

import compat.PermissionUtils;

import strings.StringUtils;

import app.tasks.Coil;
import app.tasks.ImageLoader;
import app.tasks.RealImageLoader;

import app.home.ui.HomeItemHandler;

import target.ImageViewTarget;
import options.ImageDefaults;

import request.CoilDefaults;
import request.ImageRequest;
import request.ImageRequestBuilder;
import request.RequestExtensions;

import runtime.Intrinsics;

public abstract class ImageUtils {
    /**
     * Returns true only when every permission in strArr is granted, and true for an empty array.
     * Any check result other than 0 counts as not granted and stops the loop at the first such
     * permission.
     */
    public static boolean hasPermissions(Context context, String[] strArr) {
        for (String str : strArr) {
            if (PermissionUtils.checkPermission(context.getApplicationContext(), str) != 0) {
                return false;
            }
        }
        return true;
    }

    public static final void loadImage(ImageView imageView, String str, boolean crossfade, boolean show_placeholder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null or blank URL never reaches the loader. The placeholder drawable is loaded
        // instead, or the view is left as it is when show_placeholder is false.
        if (str == null || StringUtils.isBlank(str)) {
            if (show_placeholder) {
                Integer placeholderRes = R.drawable.widget_no_img;

                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.data = placeholderRes;
                ImageDefaults imageDefaults = CoilDefaults.DEFAULTS;
                imageRequestBuilder.target = new ImageViewTarget(imageView);
                // The placeholder request gets no listener, no crossfade and no applyDefaults;
                // only the URL branch sets those.
                ImageRequest request = imageRequestBuilder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
            }
        }else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.data = str;
            ImageDefaults imageDefaults = CoilDefaults.DEFAULTS;
            imageRequestBuilder.target = new ImageViewTarget(imageView);
            imageRequestBuilder.listener = new HomeItemHandler(11);
            if (crossfade) imageRequestBuilder.transitionFactory = new HomeItemHandler(12);
            RequestExtensions.applyDefaults(imageRequestBuilder);
            ImageRequest request = imageRequestBuilder.build();
            ((RealImageLoader) imageLoader).enqueue(request);
        }
    }

    /**
     * Bit 2 of flags turns on crossfade; for example flags 3 crossfades and flags 1 does not. A
     * blank URL always gets the placeholder here.
     */
    public static void loadImageOptional(ImageView imageView, String str, int flags) {
        ImageUtils.loadImage(imageView, str, (flags & 2) != 0, true);
    }
}
