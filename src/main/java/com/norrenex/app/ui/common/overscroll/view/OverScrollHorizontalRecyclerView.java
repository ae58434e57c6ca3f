package com.norrenex.app.ui.common.overscroll.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ui.common.overscroll.BaseOverScrollBehavior;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.ArrayList;

import app.overscroll.OverScrollConfig;
import overscroll.DefaultOverScrollCallback;
import overscroll.OverScrollCallback;

/**
 * A horizontal list of a space module that can be dragged past either end: the list shifts with a
 * damped pull and springs back when released (see BaseOverScrollBehavior). The over-scroll
 * callback (set by IntentExtras.setupOverScroll) decides the limits and what a release does; each
 * of overScrollListeners hears how far the pull at the right end has got towards its threshold.
 */
public class OverScrollHorizontalRecyclerView extends RecyclerView implements OverScrollCallback {
    public final BaseOverScrollBehavior behavior;
    public OverScrollCallback overScrollCallback;
    /** Null until the first listener is added. */
    public ArrayList<OverScrollConfig> overScrollListeners;

    public OverScrollHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public OverScrollHorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.behavior = new BaseOverScrollBehavior();
        this.overScrollCallback = new DefaultOverScrollCallback();
        // The modules set no layout manager of their own: the list is a horizontal row.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public void setOverScrollCallback(OverScrollCallback overScrollCallback) {
        this.overScrollCallback = overScrollCallback;
    }

    /**
     * Each drag step goes to the over-scroll first when the list is at an end (or already pulled),
     * and the shift of the view is reported as a move in the window, so the touch positions stay
     * right.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (offsetInWindow != null) {
            offsetInWindow[0] = 0;
            offsetInWindow[1] = 0;
        }
        boolean parentConsumed = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
        if (type != ViewCompat.TYPE_TOUCH || consumed == null) {
            return parentConsumed;
        }
        float translationBefore = getTranslationX();
        int taken = behavior.onDrag(this, dx - consumed[0]);
        if (taken == 0) {
            return parentConsumed;
        }
        consumed[0] += taken;
        if (offsetInWindow != null) {
            offsetInWindow[0] += Math.round(getTranslationX() - translationBefore);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch catches the list where it is while springing back.
            behavior.stopSpringBack();
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            behavior.onRelease(this);
        }
        return handled;
    }

    /** While pulled past an end the list does not fling; it springs back instead. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (behavior.getOffset(this) != 0) {
            return false;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public void onOffsetChanged(BaseOverScrollBehavior baseOverScrollBehavior, View child, int offset) {
        overScrollCallback.onOffsetChanged(baseOverScrollBehavior, child, offset);
        if (overScrollListeners == null) {
            return;
        }
        for (OverScrollConfig listener : overScrollListeners) {
            // Only the pull at the right end counts, as for the trigger: progress is its share of
            // the threshold, 1 from the threshold on. Crossing it vibrates once.
            float progress = offset < 0 ? Math.min(-offset / listener.threshold, 1.0f) : 0.0f;
            if (progress >= 1.0f && !listener.triggered) {
                ContextExtKt.vibrate(listener.context, 50L);
            }
            listener.triggered = progress >= 1.0f;
            listener.offset = offset;
            listener.callback.invoke(progress);
        }
    }

    @Override
    public boolean onSpringBack(BaseOverScrollBehavior baseOverScrollBehavior, View child) {
        return overScrollCallback.onSpringBack(baseOverScrollBehavior, child);
    }

    @Override
    public int getMaxOffset(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction) {
        return overScrollCallback.getMaxOffset(baseOverScrollBehavior, child, direction);
    }

    @Override
    public void onSpringBackEnd(BaseOverScrollBehavior baseOverScrollBehavior, View child) {
        overScrollCallback.onSpringBackEnd(baseOverScrollBehavior, child);
    }

    @Override
    public float getDampingFactor(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction) {
        return overScrollCallback.getDampingFactor(baseOverScrollBehavior, child, direction);
    }

    @Override
    public boolean canOverScroll(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction) {
        return overScrollCallback.canOverScroll(baseOverScrollBehavior, child, direction);
    }

    @Override
    public int getMinFlingVelocity(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction) {
        return overScrollCallback.getMinFlingVelocity(baseOverScrollBehavior, child, direction);
    }
}
