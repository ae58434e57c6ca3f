/*
 * A Paint whose mode field changes two overrides. In mode 0, setAlpha clamps the value to 0–255,
 * and below API 30 it writes the alpha into the colour's top byte; setTextLocales ignores calls.
 * Any other mode passes both straight to Paint. Only the two-int constructor sets a mode other
 * than 0.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import geometry.Constants;

public final class AlphaPaint extends Paint {
    public final int mode;

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    // Older platforms: write the clamped alpha straight into the color
                    int oldColor = getColor();
                    PointF constant = Constants.POINT;
                    // Keeps the colour's RGB bits and replaces the top byte. For example, alpha
                    // 300 clamps to 255, and colour 0x00FF0000 becomes 0xFFFF0000.
                    setColor((Math.max(0, Math.min(255, alpha)) << 24) | (oldColor & 16777215));
                    return;
                } else {
                    PointF constant2 = Constants.POINT;
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                    return;
                }
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    public AlphaPaint() {
        this.mode = 0;
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList localeList) {
    }

    /**
     * The first argument goes to Paint as its flags, and the second selects the mode.
     */
    public AlphaPaint(int alpha, int i) {
        super(alpha);
        this.mode = i;
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList locales) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores text locale changes
                return;
            default:
                super.setTextLocales(locales);
                return;
        }
    }
}
