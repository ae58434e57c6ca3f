// Stands in for OpenImage's OpenImageUrl (com.flyjingfish:openimage, no registry here serves it):
// an image shown in the full-screen viewer, as the viewer's "save" action reads its address.
package com.flyjingfish.openimagelib.beans;

public interface OpenImageUrl {

    /** The address of the full-size image. */
    String getImageUrl();
}
