package com.norrenex.app.home.page;

import androidx.annotation.Keep;

/**
 * The image the reader page asks to preview: its url and its position among the page's images.
 */
@Keep
public final class ImagePreviewBean {
    private final String url;
    private final int currentIndex;

    public ImagePreviewBean(String url, int currentIndex) {
        this.url = url;
        this.currentIndex = currentIndex;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }
}
