// Stands in for OpenImage's OpenImageConfig (com.flyjingfish:openimage, no registry here serves it): the
// viewer's settings the app gives it at start; here the loader its pictures are loaded with.
package com.flyjingfish.openimagelib;

import com.flyjingfish.openimagelib.listener.BigImageHelper;

public class OpenImageConfig {

    private static final OpenImageConfig INSTANCE = new OpenImageConfig();

    private BigImageHelper bigImageHelper;

    public static OpenImageConfig getInstance() {
        return INSTANCE;
    }

    public void setBigImageHelper(BigImageHelper bigImageHelper) {
        this.bigImageHelper = bigImageHelper;
    }

    public BigImageHelper getBigImageHelper() {
        return bigImageHelper;
    }
}
