/*
 * Draws a single row of day slots, one per entry in dayInfos. For each entry, onDraw compares its
 * date with the current date: the current day and past days get an image, and later days get a
 * ring with a label. onSizeChanged and setData both call layoutSquares, which rebuilds squareRects
 * from the current size and list. onDraw reads dayInfos and squareRects at the same index, so the
 * rects must be rebuilt whenever either the size or the list changes. onMeasure asks for just
 * enough height to fit one square plus vertical padding.
 */
package com.norrenex.app.ui.container.module.daily_record;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.norrenex.app.base.ui.navigation.ViewBase;
import com.norrenex.app.ink.R;

import kotlin.collections.CollectionsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import app.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DailyRecordHeaderView extends ViewBase {
   // Sample week shown until setData is called.
   public static final ArrayList<WeekDayInfo> weekDays = CollectionsKt.arrayListOf(new WeekDayInfo[]{new WeekDayInfo("2025-05-12", "一", true, false), new WeekDayInfo("2025-05-13", "二", true, false), new WeekDayInfo("2025-06-14", "三", false, true), new WeekDayInfo("2025-06-15", "四", false, false), new WeekDayInfo("2025-06-16", "五", false, false), new WeekDayInfo("2025-06-17", "六", false, false), new WeekDayInfo("2025-06-18", "日", false, false)});
   /**
    * Read once at construction from a color resource and used as the stroke color of the rings
    * drawn for later days.
    */
   public final int ringColor;
   public ArrayList<WeekDayInfo> dayInfos;
   /**
    * 28 dp converted to pixels; it is both the edge of every slot and the square height that
    * onMeasure requests.
    */
   public final float squareSize;
   /**
    * Holds one rect per day, rebuilt by layoutSquares; onDraw looks up entry i here for day i, so
    * it needs at least as many rects as there are days.
    */
   public final ArrayList<RectF> squareRects;

   public DailyRecordHeaderView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      float ringStrokeWidth = this.dp(0.5F);
      Resources res = this.getResources();
      Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
      this.ringColor = res.getColor(R.color.drhv_ring, null);
      Paint dividerPaint = new Paint(1);
      dividerPaint.setStyle(Paint.Style.STROKE);
      dividerPaint.setStrokeWidth(ringStrokeWidth);
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      dividerPaint.setColor(resources.getColor(R.color.color_divider, null));
      // The view starts on the shared sample list, so it draws that week until setData supplies
      // another list.
      this.dayInfos = weekDays;
      this.squareSize = ContextUtils.dpToPx(this, 28);
      this.squareRects = new ArrayList<>();
   }

   /**
    * Derived from dayInfos on every call, so a list passed to setData changes the count at once.
    */
   private final int getSquareCount() {
      return this.dayInfos.size();
   }

   // Places the squares in one row, evenly spaced and vertically centered.
   public final void layoutSquares() {
      // With no days, nothing is laid out and squareRects is left as it was.
      if (this.getSquareCount() >= 1) {
         this.squareRects.clear();
         int left = this.getPaddingStart();
         // Despite its name, top is the vertical center of the view, not a top edge.
         float top = (float)this.getHeight() / (float)2;
         float availableWidth = (float)this.getWidth() - (float)this.getPaddingStart() - (float)this.getPaddingEnd();
         float size = this.squareSize;
         // The first square sits at the start padding and the last ends at the end padding.
         // Example: width 400, no padding, 7 squares of 28 give spacing (400 - 196) / 6 = 34, so
         // index 2 starts at x = (28 + 34) * 2 = 124. A single square gets spacing 0.
         float spacing = this.getSquareCount() > 1 ? (availableWidth - (float)this.getSquareCount() * size) / (float)(this.getSquareCount() - 1) : 0.0F;
         int count = this.getSquareCount();

         for(int index = 0; index < count; ++index) {
            float x = (size + spacing) * index + left;
            // The value named right is the square's top edge, half a square above the center; a
            // height of 50 with squares of 28 places each square from 11 to 39.
            float right = top - this.squareSize / (float)2;
            RectF squareRect = new RectF(x, right, x + this.squareSize, this.squareSize + right);
            this.squareRects.add(squareRect);
         }
      }

   }

   public final void drawIcon(Canvas canvas, RectF rect, int resId) {
      Intrinsics.checkNotNullParameter(rect, "rect");
      Drawable drawable = this.getContext().getDrawable(resId);
      if (drawable != null) {
         Paint paint = new Paint(1);
         int saveCount = canvas.save();
         // Clipping keeps the drawable inside its slot, and the translate lets it use bounds
         // starting at 0,0; its size is the rect size truncated to whole pixels.
         canvas.clipRect(rect);
         canvas.translate(rect.left, rect.top);
         int width = (int)rect.width();
         int height = (int)rect.height();
         drawable.setBounds(0, 0, width, height);
         drawable.draw(canvas);
         // Pops the state saved above, undoing the clip and the translate before the next slot is
         // drawn.
         canvas.restore();
      }

   }

   // Past days and today show a land icon, later days a ring with the weekday.
   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      if (this.getSquareCount() >= 1) {
         int count = this.getSquareCount();

         for(int index = 0; index < count; ++index) {
            WeekDayInfo info = (WeekDayInfo)this.dayInfos.get(index);
            RectF rect = (RectF)this.squareRects.get(index);
            String dateStr = info.getDate();
            Intrinsics.checkNotNullParameter(dateStr, "inputDate");
            // With single-letter M and d the pattern accepts one- or two-digit months and days; a
            // string it cannot parse makes LocalDate.parse throw from inside onDraw.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-M-d");
            LocalDate inputDate = LocalDate.parse(dateStr, formatter);
            LocalDate today = LocalDate.now();
            // True only for dates strictly after today, so the current day falls through to the
            // icon branches.
            if (!inputDate.isEqual(today) && !inputDate.isBefore(today)) {
               String text = info.getDayOfWeek();
               Resources res = this.getResources();
               Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
               int textColor = res.getColor(R.color.text_text_5, null);
               Intrinsics.checkNotNullParameter(rect, "rect");
               Intrinsics.checkNotNullParameter(text, "text");
               Paint outerRingPaint = new Paint(1);
               outerRingPaint.setStyle(Paint.Style.STROKE);
               outerRingPaint.setStrokeWidth(this.dp(0.5F));
               outerRingPaint.setColor(this.ringColor);
               float centerX = rect.centerX();
               float centerY = rect.centerY();
               // The stroke is centered on the circle, so taking half the stroke width off the
               // radius keeps the ring's outer edge inside the square.
               float radius = (rect.width() - this.dp(0.5F)) / (float)2;
               canvas.drawCircle(centerX, centerY, radius, outerRingPaint);
               Paint innerTextPaint = new Paint(1);
               innerTextPaint.setColor(textColor);
               innerTextPaint.setTextSize(this.dp(12.0F));
               innerTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
               innerTextPaint.setTextAlign(Paint.Align.CENTER);
               Paint.FontMetrics fontMetrics = innerTextPaint.getFontMetrics();
               // Ascent is negative, so this moves the baseline down to center the glyphs; with
               // ascent -11 and descent 3, the baseline is 4 below the rect's center.
               float textY = rect.centerY() - (fontMetrics.ascent + fontMetrics.descent) / (float)2;
               canvas.drawText(text, centerX, textY, innerTextPaint);
            } else if (info.getRead()) {
               this.drawIcon(canvas, rect, R.drawable.ic_land_flower_28);
            } else {
               this.drawIcon(canvas, rect, R.drawable.ic_land_28);
            }
         }
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      float paddingTop = (float)this.getPaddingTop();
      // Example: 8 top and 8 bottom padding with 28-pixel squares ask for a height of 44, which
      // resolveSize then fits to the parent's constraint.
      int desiredHeight = (int)(paddingTop + this.squareSize + (float)this.getPaddingBottom());
      // The width always takes the spec size, whatever the spec mode.
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int height = View.resolveSize(desiredHeight, heightMeasureSpec);
      this.setMeasuredDimension(width, height);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Width and height are only known from here on, so the rects for the initial list are first
      // built at this point.
      this.layoutSquares();
   }

   public final void setData(ArrayList<WeekDayInfo> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Keeps a reference to the caller's list itself, then rebuilds the rects and schedules a
      // redraw.
      this.dayInfos = data;
      this.layoutSquares();
      this.invalidate();
   }
}
