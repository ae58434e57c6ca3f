/*
 * Bundles what a share needs: a template, its template detail, the share data and a Bitmap.
 * Template and detail are fixed at construction. The data can be replaced through setData, and the
 * bitmap stays null until setBitmap is called.
 */
package com.norrenex.app.model.share;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public final class ShareBean {
    private Bitmap bitmap;
    private final ShareTemplate template;
    private final ShareTemplateDetail templateDetail;
    private ShareData data;

    public ShareBean(ShareTemplate template, ShareData data, ShareTemplateDetail templateDetail) {
        this.template = template;
        this.data = data;
        this.templateDetail = templateDetail;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final ShareData getData() {
        return this.data;
    }

    public final ShareTemplate getTemplate() {
        return this.template;
    }

    public final ShareTemplateDetail getTemplateDetail() {
        return this.templateDetail;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setData(ShareData data) {
        this.data = data;
    }
}
