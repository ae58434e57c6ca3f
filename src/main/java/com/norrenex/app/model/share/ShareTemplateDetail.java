/*
 * Holds a share template's three colour strings and a background image id. Each colour getter
 * turns its string into an int through DrawableBuilder.parseColor on every call. The no-arg and
 * mask constructors fill unset values with "#FFFFFF" and 0, then delegate to the four-argument
 * constructor.
 */
package com.norrenex.app.model.share;

import androidx.annotation.Keep;

import graphics.DrawableBuilder;

import sharemodel.ShareTemplateDetailCompanion;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ShareTemplateDetail {
    /**
     * Same value as the literal defaults used by the mask constructor.
     */
    public static final String DEF_COLOR = "#FFFFFF";
    public static final ShareTemplateDetailCompanion Companion = new ShareTemplateDetailCompanion();
    private final int backgroundImageId;
    private final String backgroundColorRGBString;
    private final String footerTextColorRGBString;
    private final String textColorRGBString;

    public ShareTemplateDetail() {
        // Mask 15 is 1|2|4|8, so all four arguments are replaced: the three colours become
        // "#FFFFFF" and the image id becomes 0, and the nulls passed here are never stored.
        this(null, null, null, 0, 15, null);
    }

    public final int getBackgroundColor() {
        return DrawableBuilder.parseColor(this.backgroundColorRGBString);
    }

    public final String getBackgroundColorRGBString() {
        return this.backgroundColorRGBString;
    }

    public final int getBackgroundImageId() {
        return this.backgroundImageId;
    }

    public final int getFooterTextColor() {
        return DrawableBuilder.parseColor(this.footerTextColorRGBString);
    }

    public final String getFooterTextColorRGBString() {
        return this.footerTextColorRGBString;
    }

    public final int getTextColor() {
        return DrawableBuilder.parseColor(this.textColorRGBString);
    }

    public final String getTextColorRGBString() {
        return this.textColorRGBString;
    }

    public ShareTemplateDetail(String textColorRGBString, String backgroundColorRGBString,
            String footerTextColorRGBString, int backgroundImageId) {
        this.textColorRGBString = textColorRGBString;
        this.backgroundColorRGBString = backgroundColorRGBString;
        this.footerTextColorRGBString = footerTextColorRGBString;
        this.backgroundImageId = backgroundImageId;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ShareTemplateDetail(String textColorRGBString, String backgroundColorRGBString,
            String footerTextColorRGBString, int backgroundImageId, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1|4) defaults the text and footer colours but keeps the given
        // background colour and image id.
        this((defaultsMask & 1) != 0 ? "#FFFFFF" : textColorRGBString, (defaultsMask & 2) != 0 ? "#FFFFFF" : backgroundColorRGBString, (defaultsMask & 4) != 0 ? "#FFFFFF" : footerTextColorRGBString, (defaultsMask & 8) != 0 ? 0 : backgroundImageId);
    }
}
