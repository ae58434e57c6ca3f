package com.norrenex.app.base.ui.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ContextUtils;

/**
 * Base of the app's hand-drawn views: a plain View that converts dp sizes to pixels with its own
 * context's density.
 */
public abstract class ViewBase extends View {

    public ViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** dp to pixels, unrounded: 0.5 dp on a density of 3 gives 1.5 px. */
    public final float dp(float dp) {
        return ContextUtils.dpToPx(this, dp);
    }
}
