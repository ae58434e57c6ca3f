// Stands in for OpenImage's OpenImageUrl (com.flyjingfish:openimage, no registry here serves it):
// an image (or video) shown in the full-screen viewer, as the viewer's "save" action and its loader read it.
package com.flyjingfish.openimagelib.beans;

public interface OpenImageUrl {

    /** The address of the full-size image. */
    String getImageUrl();

    /** The address of the video, for a video item. */
    String getVideoUrl();

    /** What the item is: 2 for a video, else an image. */
    int getType();
}
