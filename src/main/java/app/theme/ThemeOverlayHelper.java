/*
 * Wraps a context in d_2 with the materialThemeOverlay style taken from the attributes or the
 * default style. It does this only when that overlay is non-zero and the context does not already
 * carry it. On top of the overlay it applies the view's android:theme, or failing that the app
 * theme attribute.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.norrenex.app.ink.R;

import k.d_2;

public abstract class ThemeOverlayHelper {
  
  public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
  
  public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};
  
  public static Context applyThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
    int resId = overlayArray.getResourceId(0, 0);
    overlayArray.recycle();
    // Skip wrapping when the context already carries this overlay
    boolean bol = false;
    if (context instanceof d_2 && (((d_2) context).a == resId))
      bol = true;
    if ((resId != 0) && !bol) {
      d_2 themeContext = new d_2(context, resId);
      TypedArray ta = context.obtainStyledAttributes(attributeSet, themeAttrs);
      int id1_ = ta.getResourceId(0, 0);
      int id2_ = ta.getResourceId(1, 0);
      ta.recycle();
      // android:theme wins; the app theme attribute is used only when the first one resolves to 0.
      resId = id1_;
      if (id1_ == 0) {
        resId = id2_;
      }
      if (resId != 0) {
        // Applying with force set to true lets the view's own theme override values from the
        // overlay.
        themeContext.getTheme().applyStyle(resId, true);
      }
      return themeContext;
    }
    // The context is returned unchanged when there is no overlay or it already carries this one.
    return context;
  }

}
