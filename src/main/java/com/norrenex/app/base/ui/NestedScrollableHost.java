/*
 * Wraps one scrollable child inside a ViewPager2 and decides, per gesture, whether the nearest
 * ViewPager2 ancestor or the child gets the drag. It does this only through
 * requestDisallowInterceptTouchEvent on its parent. It blocks at ACTION_DOWN, then, once movement
 * passes the touch slop, releases when the drag runs across the pager's orientation or the child
 * can't scroll further that way. It never intercepts events itself beyond what FrameLayout does.
 */
package com.norrenex.app.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {
    public float initialX;
    public float initialY;
    public final int touchSlop;

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        Object object = getParent();
        View view = object instanceof View ? (View) object : null;
        // Walks up until a ViewPager2 is found or the chain leaves the view tree, giving null in
        // that case.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent viewParent = view.getParent();
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        boolean bl = view instanceof ViewPager2;
        object = view;
        if (!bl) {
            object = null;
        }
        return (ViewPager2) object;
    }

    public final boolean canScroll(float f, int n) {
        // Drag delta and content scroll run opposite: a finger moving right (f > 0) asks whether
        // the child can scroll left, direction -1; an f of 0 checks direction 0.
        int direction = -((int) Math.signum(f));
        if (n == 0) {
            View view = getChild();
            return view != null && view.canScrollHorizontally(direction);
        } else {
            if (n != 1) {
                throw new IllegalArgumentException();
            }
            View view = getChild();
            return view != null && view.canScrollVertically(direction);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ViewPager2 viewPager2 = getParentViewPager();
        if (viewPager2 != null) {
            int n = viewPager2.getOrientation();
            // If the child can't scroll either way along the pager's axis, nothing is requested
            // and the pager handles the gesture as usual.
            if (this.canScroll(-1.0f, n) || this.canScroll(1.0f, n)) {
                float deltaX;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.initialX = motionEvent.getX();
                    this.initialY = motionEvent.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    deltaX = motionEvent.getX() - this.initialX;
                    float deltaY = motionEvent.getY() - this.initialY;
                    boolean bl = n == 0;
                    // Movement along the pager's axis counts half. In a horizontal pager, dx 30
                    // and dy 20 give 15 and 20, so the gesture counts as vertical and is released
                    // to the ancestors.
                    float rawXDelta = Math.abs(deltaX) * (bl ? 0.5f : 1.0f);
                    float rawYDelta = Math.abs(deltaY) * (bl ? 1.0f : 0.5f);
                    if (rawXDelta > (float) this.touchSlop || rawYDelta > (float) this.touchSlop) {
                        if (bl == rawYDelta > rawXDelta) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canScroll(bl ? deltaX : deltaY, n)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
