/*
 * Provides one shared predicate that returns a boxed true only when its argument is an ImageView.
 */
package app.note.action;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class ImageViewMatcher implements Function1 {
    public static final ImageViewMatcher instance = new ImageViewMatcher();

    @Override
    public Object invoke(Object o) {
        return o instanceof ImageView;
    }
}
