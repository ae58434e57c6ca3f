package graphics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Colors the server sends as "#RRGGBB" or "#AARRGGBB" text, and the rounded backgrounds drawn in
 * them.
 */
public final class DrawableBuilder {
    private DrawableBuilder() {
    }

    /**
     * The color the text names. Null, empty or malformed text (a field the server left out) gives
     * transparent, so the view shows no color instead of failing.
     */
    public static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static int toColorInt(String color) {
        return parseColor(color);
    }

    /**
     * A rectangle filled with color whose corners have the given radii in pixels: top left, top
     * right, bottom right, bottom left.
     */
    public static GradientDrawable build(Context context, String color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(parseColor(color));
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }
}
