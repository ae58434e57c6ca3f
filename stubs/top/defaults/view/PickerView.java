// Stands in for PickerView (top.defaults.view, no registry here serves it): a wheel that shows the
// items of its adapter in a column, scrolls and flings through them, settles on the item in the
// middle and reports the newly selected item to its listener. Used for the notification time.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

public class PickerView extends View {

    /** An entry of the wheel; its text is what the wheel shows. */
    public interface PickerItem {
        String getText();
    }

    /** Gives the wheel its items by position. */
    public abstract static class Adapter<T extends PickerItem> {
        public abstract int getItemCount();

        public abstract T getItem(int index);
    }

    /** Told which item the wheel settled on (the listener of setItems). */
    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    /** Told when the wheel settles on another item than before. */
    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    /** Rows shown at once: the selected one in the middle and two on either side. */
    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;

    private Adapter<? extends PickerItem> adapter;
    private OnSelectedItemChangedListener onSelectedItemChangedListener;
    private int selectedItemPosition;
    /** How far the wheel is turned, in pixels: item i is in the middle at i * itemHeight. */
    private int scrollPosition;
    private float lastTouchY;
    private float downY;
    private boolean dragging;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFE6E6E6);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
    }

    public Adapter<? extends PickerItem> getAdapter() {
        return adapter;
    }

    /** Shows the adapter's items from the first one on. */
    public void setAdapter(Adapter<? extends PickerItem> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        selectedItemPosition = 0;
        scrollPosition = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Shows items, through an adapter over the list, and tells listener (may be null) the item the
     * wheel settles on.
     */
    public <T extends PickerItem> void setItems(final java.util.List<T> items, final OnItemSelectedListener<T> listener) {
        final Adapter<T> listAdapter = new Adapter<T>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }
        };
        setAdapter(listAdapter);
        setOnSelectedItemChangedListener((pickerView, previousPosition, selectedItemPosition) -> {
            if (listener != null) {
                listener.onItemSelected(listAdapter.getItem(selectedItemPosition));
            }
        });
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.onSelectedItemChangedListener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Turns the wheel to the item at position, kept within the adapter's items. */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        scrollPosition = clampPosition(position) * itemHeight;
        select(clampPosition(position));
        invalidate();
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    private int maxScroll() {
        return Math.max(0, getItemCount() - 1) * itemHeight;
    }

    private void select(int position) {
        int previous = selectedItemPosition;
        selectedItemPosition = position;
        if (previous != position && onSelectedItemChangedListener != null) {
            onSelectedItemChangedListener.onSelectedItemChanged(this, previous, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (int i = 0; i < getItemCount(); i++) {
            widest = Math.max(widest, (int) Math.ceil(textPaint.measureText(adapter.getItem(i).getText())));
        }
        int width = widest + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Lines above and below the middle row mark the selection.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int first = Math.max(0, scrollPosition / itemHeight - VISIBLE_ROWS / 2 - 1);
        int last = Math.min(getItemCount() - 1, scrollPosition / itemHeight + VISIBLE_ROWS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float rowCenter = centerY + i * itemHeight - scrollPosition;
            // Rows fade out with their distance from the middle: the middle row is opaque, a row
            // two and a half rows away is invisible.
            float distance = Math.abs(rowCenter - centerY) / itemHeight;
            float fade = Math.max(0f, 1f - distance / (VISIBLE_ROWS / 2f + 0.5f));
            textPaint.setColor(distance < 0.5f ? 0xFF333333 : 0xFF999999);
            textPaint.setAlpha(Math.round(255 * fade));
            canvas.drawText(adapter.getItem(i).getText(), centerX, rowCenter + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastTouchY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollPosition = Math.max(0, Math.min(maxScroll(), scrollPosition - Math.round(event.getY() - lastTouchY)));
                    invalidate();
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocityY) > minFlingVelocity) {
                    scroller.fling(0, scrollPosition, 0, -Math.round(velocityY), 0, 0, 0, maxScroll());
                } else if (!dragging) {
                    // A tap on a row above or below the middle turns the wheel to that row.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scroller.startScroll(0, scrollPosition, 0, clampPosition(scrollPosition / itemHeight + rows) * itemHeight - scrollPosition);
                    performClick();
                } else {
                    settle();
                }
                endTouch();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                endTouch();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Starts the short scroll that brings the nearest row to the middle. */
    private void settle() {
        int target = clampPosition(Math.round(scrollPosition / (float) itemHeight)) * itemHeight;
        if (target != scrollPosition) {
            scroller.startScroll(0, scrollPosition, 0, target - scrollPosition);
        } else {
            select(target / itemHeight);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPosition = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        } else if (!dragging && getItemCount() > 0 && scrollPosition % itemHeight != 0) {
            settle();
            postInvalidateOnAnimation();
        }
    }
}
