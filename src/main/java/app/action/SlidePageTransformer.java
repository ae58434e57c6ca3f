/*
 * Shifts each ViewPager2 page back toward the center so neighbouring pages peek in. For position f
 * the offset is -f × (2 × margin + pageSpacing); for example, margin 20 and spacing 10 move the
 * page at position 1 by -50 px.
 */
package app.action;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import java.util.WeakHashMap;


public final class SlidePageTransformer implements PageTransformer {
    public final int margin;
    public final int pageSpacing;
    public final ViewPager2 pager;

    public SlidePageTransformer(int i, int i2, ViewPager2 viewPager2) {
        this.margin = i;
        this.pageSpacing = i2;
        this.pager = viewPager2;
    }

    @Override
    public final void transformPage(View view, float f) {
        float f2 = f * (-(this.margin * 2 + this.pageSpacing));
        ViewPager2 viewPager2 = this.pager;
        // Orientation 0 is horizontal. Under right-to-left layout direction (1) the shift is
        // mirrored, and vertical pagers move on Y instead.
        if (viewPager2.getOrientation() == 0) {
            if (viewPager2.getLayoutDirection() == 1) {
                view.setTranslationX(-f2);
                return;
            } else {
                view.setTranslationX(f2);
                return;
            }
        }
        view.setTranslationY(f2);
    }
}
