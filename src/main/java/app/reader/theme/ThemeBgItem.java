/*
 * Holds one selectable background option: a color, an optional display color, image URL and image
 * resource, a light-color flag and a mutable selection flag. The constructor applies a bit mask
 * that blanks chosen optional arguments, and equals, hashCode and toString cover every field,
 * selected included.
 */
package app.reader.theme;


import app.math.MathUtils;

public final class ThemeBgItem {
    public final String color;
    public final String displayColor;
    public final String imageUrl;
    public final int imageRes;
    public final boolean lightColor;
    public boolean selected;

    public ThemeBgItem(String color, String displayColor, int imageRes, int mask, boolean lightColor, String imageUrl) {
        // mask 中置位的参数取默认值
        String displayColorValue = (mask & 2) != 0 ? "" : displayColor;
        String imageUrlValue = (mask & 4) != 0 ? "" : imageUrl;
        int imageResValue = (mask & 8) != 0 ? 0 : imageRes;
        this.color = color;
        this.displayColor = displayColorValue;
        this.imageUrl = imageUrlValue;
        this.imageRes = imageResValue;
        this.lightColor = lightColor;
        selected = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ThemeBgItem &&
                color.equals(((ThemeBgItem) o).color) &&
                displayColor.equals(((ThemeBgItem) o).displayColor) &&
                imageUrl.equals(((ThemeBgItem) o).imageUrl) &&
                imageRes == ((ThemeBgItem) o).imageRes &&
                lightColor == ((ThemeBgItem) o).lightColor &&
                selected == ((ThemeBgItem) o).selected;
    }

    @Override
    public final int hashCode() {
        int result = color.hashCode() * 31;
        int displayColorHash = MathUtils.combineStringHash(displayColor, result, 31);
        int imageUrlHash = MathUtils.combineStringHash(imageUrl, displayColorHash, 31);
        int lightColorHash = MathUtils.combineBooleanHash(MathUtils.combineIntHash(imageRes, imageUrlHash, 31), 31, lightColor);
        return Boolean.hashCode(selected) + lightColorHash;
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        return new StringBuilder("ThemeBgItem(color=").append(color).append(", displayColor=").append(displayColor).append(", imageUrl=").append(imageUrl).append(", imageRes=")
                .append(imageRes).append(", lightColor=").append(lightColor).append(", selected=").append(selected).append(")").toString();
    }
}
