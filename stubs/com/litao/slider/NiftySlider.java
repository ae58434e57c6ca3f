// Stands in for NiftySlider's NiftySlider (com.litao:niftyslider, no registry here serves it): the
// reader-settings slider, a BaseSlider that draws an effect (icons or labels at its ends) in its track.
package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.litao.slider.effect.ITEffect;

public class NiftySlider extends BaseSlider {

    public ITEffect effect;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEffect(ITEffect effect) {
        this.effect = effect;
        invalidate();
    }

    @Override
    protected void drawEffect(Canvas canvas, float left, float top, float right, float bottom) {
        if (effect != null) {
            effect.draw(canvas, left, top, right, bottom);
        }
    }
}
