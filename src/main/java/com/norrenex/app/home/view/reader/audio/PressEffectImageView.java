package com.norrenex.app.home.view.reader.audio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button of the audio player that shows a touch: while pressed it is drawn half
 * transparent and slightly smaller.
 */
public class PressEffectImageView extends AppCompatImageView {

    public PressEffectImageView(Context context) {
        super(context);
    }

    public PressEffectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressEffectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.92f : 1.0f;
        setAlpha(pressed ? 0.5f : 1.0f);
        setScaleX(scale);
        setScaleY(scale);
    }
}
