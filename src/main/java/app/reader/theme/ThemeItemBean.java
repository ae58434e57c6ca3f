/*
 * Describes one reading theme: preview picture resource, id and name, font, text color and size,
 * margin, line height, block gap, letter spacing, background color and image, plus a light-style
 * flag. The constructor derives the background image and the light-style flag from a bit mask.
 * checked and showedAnimation are the only mutable fields and start false. Equality, hashing and
 * toString cover every field, so the mutable flags take part in them.
 */
package app.reader.theme;

import com.norrenex.app.model.font_config.NlFont;

import java.util.Objects;

import app.dispatch.ParcelHelper;

import app.math.MathUtils;

public final class ThemeItemBean {
    public final int picResId;
    public final String id;
    public final String displayName;
    public final NlFont font;
    public final String fontColor;
    public final int fontSize;
    public final int margin;
    public final float lineHeight;
    public final float blockGap;
    public final float letterSpacing;
    public final String background;
    public final String backgroundImage;
    public final boolean lightStyle;
    public boolean checked;
    public boolean showedAnimation;

    public ThemeItemBean(int picResId, String id, String displayName, NlFont font, String fontColor, int fontSize, int margin, float lineHeight, float blockGap, float letterSpacing, String background, String backgroundImage, int mask) {
        // mask 中置位的参数取默认值
        String backgroundImageValue = (mask & 0x800) != 0 ? "" : backgroundImage;
        // lightStyle has no parameter of its own: it is true only when mask holds 0x4000. For
        // example, 0x7800 gives true and 0x3800 gives false.
        boolean lightStyleValue = (mask & 0x4000) != 0;
        this.picResId = picResId;
        this.id = id;
        this.displayName = displayName;
        this.font = font;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.margin = margin;
        this.lineHeight = lineHeight;
        this.blockGap = blockGap;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.backgroundImage = backgroundImageValue;
        this.checked = false;
        this.showedAnimation = false;
        this.lightStyle = lightStyleValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // id, displayName and font go through Objects.equals and tolerate null. fontColor,
        // background and backgroundImage are dereferenced on this item and must be non-null.
        // Float.compare counts NaN as equal to itself and tells 0.0f from -0.0f, matching
        // Float.hashCode below.
        return o instanceof ThemeItemBean themeItemBean && picResId == themeItemBean.picResId &&
                Objects.equals(id, themeItemBean.id) &&
                Objects.equals(displayName, themeItemBean.displayName) &&
                Objects.equals(font, themeItemBean.font) &&
                fontColor.equals(themeItemBean.fontColor) &&
                fontSize == themeItemBean.fontSize &&
                margin == themeItemBean.margin &&
                Float.compare(lineHeight, themeItemBean.lineHeight) == 0 &&
                Float.compare(blockGap, themeItemBean.blockGap) == 0 &&
                Float.compare(letterSpacing, themeItemBean.letterSpacing) == 0 &&
                background.equals(themeItemBean.background) &&
                backgroundImage.equals(themeItemBean.backgroundImage) &&
                checked == themeItemBean.checked &&
                showedAnimation == themeItemBean.showedAnimation &&
                lightStyle == themeItemBean.lightStyle;

    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value with multiplier 31, in the same field
        // order as equals, and the lightStyle hash is added last without a further multiplication.
        // Unlike equals, font.hashCode() is called directly, so hashing needs a non-null font.
        int result = Integer.hashCode(picResId) * 31;
        int idHash = MathUtils.combineStringHash(id, result, 31);
        int displayNameHash = MathUtils.combineStringHash(displayName, idHash, 31);
        int fontHash = (this.font.hashCode() + displayNameHash) * 31;
        int fontColorHash = MathUtils.combineStringHash(this.fontColor, fontHash, 31);
        int fontSizeHash = MathUtils.combineIntHash(fontSize, fontColorHash, 31);
        int marginHash = MathUtils.combineIntHash(this.margin, fontSizeHash, 31);
        int lineHeightHash = (Float.hashCode(lineHeight) + marginHash) * 31;
        int blockGapHash = (Float.hashCode(blockGap) + lineHeightHash) * 31;
        int letterSpacingHash = (Float.hashCode(letterSpacing) + blockGapHash) * 31;
        int backgroundHash = MathUtils.combineStringHash(background, letterSpacingHash, 31);
        int flagsHash = MathUtils.combineBooleanHash(MathUtils.combineBooleanHash(MathUtils.combineStringHash(backgroundImage, backgroundHash, 31), 31, checked), 31, showedAnimation);
        return Boolean.hashCode(lightStyle) + flagsHash;
    }

    @Override
    public final String toString() {
        boolean checked = this.checked;
        boolean showedAnimation = this.showedAnimation;
        StringBuilder builder = new StringBuilder("ThemeItemBean(picResId=");
        builder.append(picResId);
        builder.append(", id=");
        builder.append(id);
        builder.append(", displayName=");
        builder.append(displayName);
        builder.append(", font=");
        builder.append(font);
        builder.append(", fontColor=");
        builder.append(fontColor);
        builder.append(", fontSize=");
        builder.append(fontSize);
        builder.append(", margin=");
        builder.append(margin);
        builder.append(", lineHeight=");
        builder.append(lineHeight);
        builder.append(", blockGap=");
        builder.append(blockGap);
        builder.append(", letterSpacing=");
        builder.append(letterSpacing);
        builder.append(", background=");
        // appendAll receives the background value, the backgroundImage label and value, and the
        // checked label, so the next append writes checked's value directly.
        ParcelHelper.appendAll(builder, background, ", backgroundImage=", backgroundImage, ", checked=");
        return builder.append(checked).append(", showedAnimation=").append(showedAnimation).append(", lightStyle=").append(lightStyle).append(")")
                .toString();
    }
}
