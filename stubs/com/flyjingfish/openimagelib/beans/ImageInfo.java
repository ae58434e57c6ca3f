// Stands in for OpenImage's description of one shown picture (com.flyjingfish:openimage, no registry here
// serves it): the item it was opened with.
package com.flyjingfish.openimagelib.beans;

public class ImageInfo {

    public final OpenImageUrl source;

    public ImageInfo(OpenImageUrl source) {
        this.source = source;
    }
}
