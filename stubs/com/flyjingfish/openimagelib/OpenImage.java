// Stands in for OpenImage's OpenImage (com.flyjingfish:openimage, no registry here serves it): the
// builder that opens the full-screen image viewer on one image, under a key its listener is kept by.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class OpenImage {

    public final Context context;
    /** show() opens the viewer only while this is set. */
    public boolean enabled;
    public String url;
    public List<?> urls;
    /** The key the caller's listener is kept under in ImageLoadUtils until the viewer closes. */
    public String key;
    /** The position of the shown image among the page's images. */
    public int index;
    /** The position the viewer was opened from. */
    public int startIndex;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Several images: show() opens the one at index. */
    public void setUrls(List<?> urls) {
        this.urls = urls;
    }

    public void show() {
        if (url == null && urls != null && index >= 0 && index < urls.size()) {
            url = String.valueOf(urls.get(index));
        }
        if (!enabled || url == null) {
            return;
        }
        Intent intent = new Intent(context, StandardOpenImageActivity.class)
                .putExtra(StandardOpenImageActivity.EXTRA_URL, url)
                .putExtra(StandardOpenImageActivity.EXTRA_KEY, key)
                .putExtra(StandardOpenImageActivity.EXTRA_INDEX, index)
                .putExtra(StandardOpenImageActivity.EXTRA_START_INDEX, startIndex);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
