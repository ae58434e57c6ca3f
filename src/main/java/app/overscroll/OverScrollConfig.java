/*
 * Holds over-scroll settings fixed at construction (context, threshold and callback) next to a
 * mutable triggered flag and offset that start as false and 0.
 */
package app.overscroll;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class OverScrollConfig {
    public final Context context;
    public final float threshold;
    public final Function1 callback;
    public boolean triggered;
    public float offset;

    public OverScrollConfig(Context context, float threshold, Function1 callback) {
        this.context = context;
        this.threshold = threshold;
        this.callback = callback;
    }

}
