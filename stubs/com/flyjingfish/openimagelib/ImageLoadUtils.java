// Stands in for OpenImage's ImageLoadUtils (com.flyjingfish:openimage, no registry here serves it): keeps
// the callers' listeners by the key of the viewer they belong to, until that viewer closes.
package com.flyjingfish.openimagelib;

import java.util.HashMap;

public class ImageLoadUtils {

    private static final ImageLoadUtils INSTANCE = new ImageLoadUtils();

    public final HashMap<String, Object> listeners = new HashMap<>();

    public static ImageLoadUtils getInstance() {
        return INSTANCE;
    }
}
