/*
 * Draws a grid of day cells: one column per HeatMapBean, one row per record inside it, a small
 * drawable beside the first and last rows, and optional month labels under the columns. The
 * constructor loads every size, color and drawable from resources and configures both text paints.
 * setData stores the list and requests a redraw. onDraw recomputes the layout from the current
 * view size and padding on every pass. Each record is drawn as a today marker, a tinted count
 * badge, a ring or a plain dot, in that order of precedence; with no data a fixed 9 by 7 grid of
 * plain dots appears instead.
 */
package com.norrenex.app.ui.park;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.park.HeatMapBean;
import com.norrenex.app.model.park.HeatMapRecordBean;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * All drawing parameters live in public fields with matching getters and setters, and onDraw reads
 * them on every pass, so a changed value shows at the next redraw.
 */
public final class HeatMapView extends View {
    public TextPaint monthTextPaint;
    public final Paint pointPaint;
    public TextPaint countTextPaint;
    public ArrayList<HeatMapBean> data;
    /**
     * Filled from countTextPaint in the constructor; onDraw uses its descent to place the count
     * digits vertically inside a badge.
     */
    public final Paint.FontMetrics metrics;
    /**
     * onDraw adds this to the left padding and left margin, so it reserves horizontal room for the
     * side drawables before the first column.
     */
    public float weekTextSize;
    public int weekTextColor;
    /**
     * Diameter of a plain dot; the month-start ring uses two thirds of it as its radius, so the
     * ring is a little larger than a dot.
     */
    public float pointSize;
    /**
     * The four point margins separate the padded content area from the outermost dot centers, and
     * they hold pixels after dp conversion.
     */
    public float pointLeftMargin;
    public float pointTopMargin;
    public float pointRightMargin;
    public float pointBottomMargin;
    public int pointColor;
    public float monthTextSize;
    public int monthTextColor;
    public Drawable monDrawable;
    public Drawable sunDrawable;
    public float countTextSize;
    /**
     * Badge tints for the three count bands; each is paired with the dateTextColor of the same
     * number, which colors the digits drawn on it.
     */
    public int dateBgColor1;
    public int dateBgColor2;
    public int dateBgColor3;
    public int dateTextColor1;
    public int dateTextColor2;
    public int dateTextColor3;
    public Drawable todayDrawable;
    /**
     * A single drawable serves every count badge, and onDraw re-tints and re-bounds it before each
     * draw.
     */
    public Drawable dateBgDrawable;
    /**
     * Shorthand for the view's resources, used by the constructor's color and drawable lookups.
     */
    private Resources getR() {
        return getResources();
    }

    public final TextPaint getCountTextPaint() {
        return countTextPaint;
    }

    public final float getCountTextSize() {
        return countTextSize;
    }

    /**
     * Returns the stored list itself, which stays null until setData is given a list.
     */
    public final ArrayList<HeatMapBean> getData() {
        return this.data;
    }

    public final int getDateBgColor1() {
        return dateBgColor1;
    }

    public final int getDateBgColor2() {
        return dateBgColor2;
    }

    public final int getDateBgColor3() {
        return dateBgColor3;
    }

    public final Drawable getDateBgDrawable() {
        return dateBgDrawable;
    }

    public final int getDateTextColor1() {
        return dateTextColor1;
    }

    public final int getDateTextColor2() {
        return dateTextColor2;
    }

    public final int getDateTextColor3() {
        return dateTextColor3;
    }

    public final Paint.FontMetrics getMetrics() {
        return metrics;
    }

    public final Drawable getMonDrawable() {
        return monDrawable;
    }

    public final int getMonthTextColor() {
        return monthTextColor;
    }

    public final TextPaint getMonthTextPaint() {
        return monthTextPaint;
    }

    public final float getMonthTextSize() {
        return monthTextSize;
    }

    public final float getPointBottomMargin() {
        return pointBottomMargin;
    }

    public final int getPointColor() {
        return pointColor;
    }

    public final float getPointLeftMargin() {
        return pointLeftMargin;
    }

    public final Paint getPointPaint() {
        return pointPaint;
    }

    public final float getPointRightMargin() {
        return pointRightMargin;
    }

    public final float getPointSize() {
        return pointSize;
    }

    public final float getPointTopMargin() {
        return pointTopMargin;
    }

    public final Drawable getSunDrawable() {
        return sunDrawable;
    }

    public final Drawable getTodayDrawable() {
        return todayDrawable;
    }

    public final int getWeekTextColor() {
        return weekTextColor;
    }

    public final float getWeekTextSize() {
        return weekTextSize;
    }

    /**
     * TypedValue.applyDimension with unit 1 converts dp, so every size field holds pixels for the
     * current density. Colors are looked up without a theme. The four drawables pass through
     * Objects.requireNonNull, so a missing resource fails here rather than in onDraw.
     */
    public HeatMapView(Context context, AttributeSet attributeset) {
        super(context, attributeset, 0);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, given to all three paints.
        monthTextPaint = new TextPaint(1);
        pointPaint = new Paint(1);
        countTextPaint = new TextPaint(1);
        metrics = new Paint.FontMetrics();
        weekTextSize = TypedValue.applyDimension(1, 10.0F, getContext().getResources().getDisplayMetrics());
        weekTextColor = getR().getColor(R.color.heat_map_week_text_color, null);
        pointSize = TypedValue.applyDimension(1, 4.0F, getContext().getResources().getDisplayMetrics());
        pointLeftMargin = TypedValue.applyDimension(1, 20.0F, getContext().getResources().getDisplayMetrics());
        pointTopMargin = TypedValue.applyDimension(1, 16.0F, getContext().getResources().getDisplayMetrics());
        pointRightMargin = TypedValue.applyDimension(1, 16.0F, getContext().getResources().getDisplayMetrics());
        pointBottomMargin = TypedValue.applyDimension(1, 20.0F, getContext().getResources().getDisplayMetrics());
        pointColor = getR().getColor(R.color.heat_map_point_color, null);
        countTextSize = TypedValue.applyDimension(1, 8.0F, getContext().getResources().getDisplayMetrics());
        dateBgDrawable = Objects.requireNonNull(getR().getDrawable(R.drawable.heap_map_date_bg, null));
        todayDrawable = Objects.requireNonNull(getR().getDrawable(R.drawable.heat_map_today, null));
        monDrawable = Objects.requireNonNull(getR().getDrawable(R.drawable.heat_map_mon, null));
        sunDrawable = Objects.requireNonNull(getR().getDrawable(R.drawable.heat_map_sun, null));
        dateBgColor1 = getR().getColor(R.color.heat_map_date_bg_1, null);
        dateBgColor2 = getR().getColor(R.color.heat_map_date_bg_2, null);
        dateBgColor3 = getR().getColor(R.color.heat_map_date_bg_3, null);
        dateTextColor1 = getR().getColor(R.color.heat_map_date_text_1, null);
        dateTextColor2 = getR().getColor(R.color.heat_map_date_text_2, null);
        dateTextColor3 = getR().getColor(R.color.heat_map_date_text_3, null);
        countTextPaint.setTextSize(countTextSize);
        countTextPaint.setTextAlign(Paint.Align.CENTER);
        countTextPaint.setFakeBoldText(true);
        // The metrics are read after the text size is set because the font metrics depend on that
        // size.
        countTextPaint.getFontMetrics(metrics);
        monthTextSize = TypedValue.applyDimension(1, 8.0F, getContext().getResources().getDisplayMetrics());
        monthTextColor = getR().getColor(R.color.heat_map_week_text_color, null);
        monthTextPaint.setTextSize(monthTextSize);
        monthTextPaint.setTextAlign(Paint.Align.CENTER);
        monthTextPaint.setFakeBoldText(true);
        monthTextPaint.setColor(monthTextColor);
    }

    /**
     * Keeps the caller's list by reference and invalidates, so the next onDraw lays out one column
     * per element; passing null brings back the placeholder grid.
     */
    public void setData(ArrayList<HeatMapBean> arraylist) {
        data = arraylist;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<HeatMapBean> beans = data;
        // Without data, nine placeholder columns are drawn
        int columnCount = beans != null ? beans.size() : 9;
        // The first column sits after the left padding, the room reserved by weekTextSize and the
        // left margin; the first row sits below the top padding and the top margin.
        float startX = getPaddingLeft() + weekTextSize + pointLeftMargin;
        float startY = getPaddingTop() + pointTopMargin;
        // Spreads the columns so the first and last centers land on the two edges of the grid
        // area. With width 458, startX 90, no right padding, a right margin of 48 and 9 columns,
        // the spacing is 320 / 8 = 40, putting column 8 at 410. The max keeps one column or an
        // empty list from dividing by zero or by a negative count.
        float columnSpacing = (getWidth() - startX - getPaddingRight() - pointRightMargin) / Math.max(columnCount - 1, 1);
        // Vertical room for the rows, after leaving space at the bottom for the month labels and
        // the bottom margin.
        float gridHeight = getHeight() - startY - getPaddingBottom() - monthTextSize - pointBottomMargin;
        // Seven rows have six gaps. With height 300, startY 48, no bottom padding, month text 24
        // and bottom margin 60, rowSpacing is 168 / 6 = 28, so row 6 sits at 216.
        float rowGaps = 6;
        float rowSpacing = gridHeight / rowGaps;
        // Centers the mon drawable vertically on row 0, flush with the left padding.
        int monTop = MathKt.roundToInt(getPaddingTop() + pointTopMargin - monDrawable.getIntrinsicHeight() / 2);
        monDrawable.setBounds(getPaddingLeft(), monTop, monDrawable.getIntrinsicWidth() + getPaddingLeft(),
                monDrawable.getIntrinsicHeight() + monTop);
        monDrawable.draw(canvas);
        // Row 6's center is rowGaps * rowSpacing + startY, which lines the sun drawable up with
        // the last row.
        int sunTop = MathKt.roundToInt(rowGaps * rowSpacing + (getPaddingTop() + pointTopMargin)
                - sunDrawable.getIntrinsicHeight() / 2);
        sunDrawable.setBounds(getPaddingLeft(), sunTop, sunDrawable.getIntrinsicWidth() + getPaddingLeft(),
                sunDrawable.getIntrinsicHeight() + sunTop);
        sunDrawable.draw(canvas);
        // Dots and rings share this paint, so every branch below sets its own style and stroke
        // width before drawing.
        Paint paint = pointPaint;
        paint.setColor(pointColor);
        if (beans == null) {
            for (int column = 0; column < 9; column++) {
                float x = column * columnSpacing + startX;
                for (int row = 0; row < 7; row++) {
                    // The same fill settings the plain-dot branch uses, so the placeholder grid
                    // looks like a grid of empty days.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeWidth(0.0F);
                    canvas.drawCircle(x, row * rowSpacing + startY, pointSize / 2.0F, paint);
                }
            }
        } else {
            Iterator<HeatMapBean> iterator = beans.iterator();
            // Counts the beans as they are drawn; each bean's x position comes from it.
            int column = 0;
            while (iterator.hasNext()) {
                HeatMapBean heatmapbean = iterator.next();
                float x = column * columnSpacing + startX;
                Iterator<HeatMapRecordBean> recordIterator = heatmapbean.getRecords().iterator();
                // The row resets for each bean, so its records fill the column from the top, one
                // row per record in list order.
                int row = 0;
                while (recordIterator.hasNext()) {
                    HeatMapRecordBean heatmaprecordbean = recordIterator.next();
                    float y = row * rowSpacing + startY;
                    // The today check comes first, so a today record shows only the today drawable
                    // and never its count.
                    if (heatmaprecordbean.getToday()) {
                        int width = todayDrawable.getIntrinsicWidth();
                        int height = todayDrawable.getIntrinsicHeight();
                        // Centers the drawable at its intrinsic size on the cell center, rounded
                        // to whole pixels.
                        int left = MathKt.roundToInt(x - width / 2.0F);
                        int top = MathKt.roundToInt(y - height / 2.0F);
                        todayDrawable.setBounds(left, top, width + left, height + top);
                        todayDrawable.draw(canvas);
                    } else if (heatmaprecordbean.getCount() > 0) {
                        // Shade by count: below 6, below 11, and the rest
                        int bgColor;
                        int textColor;
                        // A count of 7 fails this test and passes the next, so it gets band 2; a
                        // count of 11 fails both and gets band 3.
                        if (heatmaprecordbean.getCount() < 6) {
                            bgColor = dateBgColor1;
                            textColor = dateTextColor1;
                        } else if (heatmaprecordbean.getCount() < 11) {
                            bgColor = dateBgColor2;
                            textColor = dateTextColor2;
                        } else {
                            bgColor = dateBgColor3;
                            textColor = dateTextColor3;
                        }
                        int width = dateBgDrawable.getIntrinsicWidth();
                        int height = dateBgDrawable.getIntrinsicHeight();
                        // The tint is set before drawing because the shared drawable keeps the
                        // last tint applied, which came from the previous badge.
                        dateBgDrawable.setTint(bgColor);
                        int left = MathKt.roundToInt(x - width / 2.0F);
                        int top = MathKt.roundToInt(y - height / 2.0F);
                        dateBgDrawable.setBounds(left, top, width + left, height + top);
                        dateBgDrawable.draw(canvas);
                        countTextPaint.setColor(textColor);
                        String s = String.valueOf(heatmaprecordbean.getCount());
                        // The badge center is rebuilt from left and top, and the intrinsic sizes
                        // are halved with integer division.
                        float textX = dateBgDrawable.getIntrinsicWidth() / 2 + left;
                        float textCenterY = dateBgDrawable.getIntrinsicHeight() / 2 + top;
                        // The baseline sits half the text size below the badge center, raised by
                        // half the font descent, to bring the digits near the vertical middle; the
                        // paint's center alignment centers them horizontally on textX.
                        canvas.drawText(s, textX, countTextSize / 2.0F + textCenterY - metrics.descent / 2.0F,
                                countTextPaint);
                    } else if (heatmaprecordbean.getBeginOfMonth()) {
                        // Reached only by records that are not today and have a count of zero or
                        // less. A month start gets a 2dp stroked ring; with a pointSize of 4dp the
                        // ring radius is about 2.67dp, against 2dp for a plain dot.
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(TypedValue.applyDimension(1, 2.0F,
                                getContext().getResources().getDisplayMetrics()));
                        canvas.drawCircle(x, y, pointSize / 3.0F * 2.0F, paint);
                    } else {
                        // Every remaining record becomes a filled dot of radius pointSize / 2.
                        paint.setStyle(Paint.Style.FILL);
                        paint.setStrokeWidth(0.0F);
                        canvas.drawCircle(x, y, pointSize / 2.0F, paint);
                    }
                    row++;
                }
                // A label goes under each column whose bean reports a month start, centered on the
                // column x by monthTextPaint's alignment, with its baseline 4dp above the bottom
                // padding; the month value is followed by a fixed one-character suffix.
                if (heatmapbean.getContainBeginOfMonth()) {
                    canvas.drawText(heatmapbean.getMonth() + "\u6708", x,
                            getHeight() - getPaddingBottom()
                            - TypedValue.applyDimension(1, 4.0F, getContext().getResources().getDisplayMetrics()),
                            monthTextPaint);
                }
                column++;
            }
        }
    }

    public void setCountTextPaint(TextPaint textpaint) {
        this.countTextPaint = textpaint;
    }

    /**
     * onDraw reads this only for the offset of the count baseline; the digits' drawn size comes
     * from countTextPaint.
     */
    public void setCountTextSize(float countTextSize) {
        this.countTextSize = countTextSize;
    }

    public void setDateBgColor1(int dateBgColor1) {
        this.dateBgColor1 = dateBgColor1;
    }

    public void setDateBgColor2(int dateBgColor2) {
        this.dateBgColor2 = dateBgColor2;
    }

    public void setDateBgColor3(int dateBgColor3) {
        this.dateBgColor3 = dateBgColor3;
    }

    public void setDateBgDrawable(Drawable drawable) {
        this.dateBgDrawable = drawable;
    }

    public void setDateTextColor1(int dateTextColor1) {
        this.dateTextColor1 = dateTextColor1;
    }

    public void setDateTextColor2(int dateTextColor2) {
        this.dateTextColor2 = dateTextColor2;
    }

    public void setDateTextColor3(int dateTextColor3) {
        this.dateTextColor3 = dateTextColor3;
    }

    public void setMonDrawable(Drawable drawable) {
        this.monDrawable = drawable;
    }

    public void setMonthTextColor(int monthTextColor) {
        this.monthTextColor = monthTextColor;
    }

    public void setMonthTextPaint(TextPaint textpaint) {
        this.monthTextPaint = textpaint;
    }

    /**
     * onDraw uses this to reserve space under the grid; the label's drawn size comes from
     * monthTextPaint.
     */
    public void setMonthTextSize(float monthTextSize) {
        this.monthTextSize = monthTextSize;
    }

    public void setPointBottomMargin(float pointBottomMargin) {
        this.pointBottomMargin = pointBottomMargin;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }

    public void setPointLeftMargin(float pointLeftMargin) {
        this.pointLeftMargin = pointLeftMargin;
    }

    public void setPointRightMargin(float pointRightMargin) {
        this.pointRightMargin = pointRightMargin;
    }

    public void setPointSize(float pointSize) {
        this.pointSize = pointSize;
    }

    public void setPointTopMargin(float pointTopMargin) {
        this.pointTopMargin = pointTopMargin;
    }

    public void setSunDrawable(Drawable drawable) {
        this.sunDrawable = drawable;
    }

    public void setTodayDrawable(Drawable drawable) {
        this.todayDrawable = drawable;
    }

    public void setWeekTextColor(int weekTextColor) {
        this.weekTextColor = weekTextColor;
    }

    /**
     * Moves the grid's left edge in onDraw, because the value is part of startX.
     */
    public void setWeekTextSize(float weekTextSize) {
        this.weekTextSize = weekTextSize;
    }
}
