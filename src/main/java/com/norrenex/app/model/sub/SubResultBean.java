/*
 * Immutable set of four strings: container id, cover image, main colour and title. The constructor
 * fixes all four in that order, and they are exposed only through getters, with no setters.
 */
package com.norrenex.app.model.sub;

import androidx.annotation.Keep;

@Keep
public final class SubResultBean {
    private final String containerId;
    private final String coverImg;
    private final String mainColor;
    private final String title;

    public SubResultBean(String containerId, String coverImg, String mainColor, String title) {
        this.containerId = containerId;
        this.coverImg = coverImg;
        this.mainColor = mainColor;
        this.title = title;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final String getMainColor() {
        return this.mainColor;
    }

    public final String getTitle() {
        return this.title;
    }
}
