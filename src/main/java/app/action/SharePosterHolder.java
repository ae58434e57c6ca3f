/*
 * Renders a share poster into a bitmap for one list row and hands the result on through
 * ResultHelper.postAction. When a non-blank background URL is given, it posts a DeferredAction for
 * that URL and stops. Otherwise it picks a layout by the ShareBean's template: Yin draws a flat
 * background with a faint border, an icon, the text, the user name and the weekday; QianZi draws a
 * scaled image background, the text, an optional source line and the user name. Both measure the
 * text first, size the bitmap from that height and the image view's size, then draw in place.
 */
package app.action;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import app.binding.ImageTwoTextBinding;
import app.navigation2.ResultHelper;

import androidx.core.graphics.ColorUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.share.ShareBean;
import com.norrenex.app.model.share.ShareTemplate;

import kotlin.math.MathKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import drawables.ContextHelper;


import kotlin.text.StringsKt;

import app.util.ContextUtils;
import androidx.core.graphics.drawable.DrawableKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SharePosterHolder extends RecyclerView.ViewHolder {
    /**
     * View binding for the row; renderPoster reads its image and subtitleText views and assumes it
     * is set before the first call.
     */
    public ImageTwoTextBinding binding;

    public final void renderPoster(final NlFont font, final String bgUrl, final ShareBean shareData) {
        Bitmap bitmap;
        ImageTwoTextBinding imageTwoTextBinding = this.binding;
        View timeText = imageTwoTextBinding.subtitleText;
        View image = imageTwoTextBinding.image;
        // The subtitle stays hidden on every path, including the remote-background
        // one.
        timeText.setVisibility(View.GONE);
        // A remote background replaces the locally drawn poster.
        if (bgUrl != null && !StringsKt.isBlank(bgUrl)) {
            // The URL and 0 are given to DeferredAction and posted; nothing is drawn and no
            // DispatchTask is posted on this path.
            ResultHelper.postAction(this, new DeferredAction(bgUrl, 0));
            return;
        }
        ShareTemplate template = shareData.getTemplate();
        // Only Yin and QianZi are drawn; any other template reaches the default branch and throws.
        switch (template) {
            case Yin: {
                Intrinsics.checkNotNullParameter(font, "font");
                // Sizes come from the image view, so it must already be laid out;
                // Bitmap.createBitmap rejects a width or height of zero.
                int width2 = image.getWidth();
                int height2 = image.getHeight();
                float textSide = ContextUtils.dpToPx(image, 48);
                float baseContentHeight = ContextUtils.dpToPx(image, 212);
                // The text column leaves dpToPx(48) on each side, matching the textSide offset
                // used to draw the text and the footer.
                float textWidth2 = width2 - ContextUtils.dpToPx(image, 96);
                TextPaint textPaint2 = new TextPaint(1);
                // A default font uses Typeface.DEFAULT; any other font is loaded from its file
                // path.
                if (font.isDefault()) {
                    textPaint2.setTypeface(Typeface.DEFAULT);
                } else {
                    textPaint2.setTypeface(Typeface.createFromFile(font.getPath()));
                }
                textPaint2.setColor(shareData.getTemplateDetail().getTextColor());
                textPaint2.setTextSize(ContextUtils.dpToPx(image, 26));
                // The text wraps to the rounded column width with dpToPx(6) of extra spacing
                // between lines, and its measured height drives the bitmap height below.
                StaticLayout textLayout2 = StaticLayout.Builder.obtain(shareData.getData().getText(), 0, shareData.getData().getText().length(), textPaint2, MathKt.roundToInt(textWidth2)).setLineSpacing(ContextUtils.dpToPx(image, 6), 1.0f).build();
                Intrinsics.checkNotNullExpressionValue(textLayout2, "build(...)");
                // dpToPx(212) covers the dpToPx(104) space above the text plus room below it for
                // the footer line.
                float contentHeight2 = baseContentHeight + ((float) textLayout2.getHeight());
                // The poster is never shorter than the image view: if the content measures 500 px
                // and the view is 700 px tall, contentHeight becomes 700.
                if (((float) height2) - contentHeight2 > 0.0f) {
                    contentHeight2 = (float) height2;
                }
                final Bitmap bitmap4 = Bitmap.createBitmap(width2, MathKt.roundToInt(contentHeight2), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap4, "createBitmap(...)");
                Canvas canvas2 = new Canvas(bitmap4);
                Paint bgPaint = new Paint(1);
                bgPaint.setColor(shareData.getTemplateDetail().getBackgroundColor());
                bgPaint.setStyle(Paint.Style.FILL);
                canvas2.drawRect(0.0f, 0.0f, (float) width2, contentHeight2, bgPaint);
                float borderMargin = ContextUtils.dpToPx(image, 8);
                float borderWidth = ContextUtils.dpToPx(image, 2);
                RectF borderRect = new RectF(borderMargin, borderMargin, width2 - borderMargin, contentHeight2 - borderMargin);
                bgPaint.setStyle(Paint.Style.STROKE);
                bgPaint.setStrokeWidth(borderWidth);
                // The border uses the text colour with alpha 77 of 255 (76.5 rounded), inset
                // dpToPx(8) from every edge and stroked dpToPx(2) wide.
                bgPaint.setColor(ColorUtils.setAlphaComponent(shareData.getTemplateDetail().getTextColor(), MathKt.roundToInt(76.5f)));
                canvas2.drawRect(borderRect, bgPaint);
                Resources resources = image.getResources();
                Drawable referenceDrawable = resources.getDrawable(R.drawable.refrence_40, null);
                Intrinsics.checkNotNull(referenceDrawable);
                // The icon is rasterised at its intrinsic size and drawn unscaled with its
                // top-left corner at (dpToPx(48), dpToPx(48)).
                Bitmap refrenceBitmap = DrawableKt.toBitmap(referenceDrawable, referenceDrawable.getIntrinsicWidth(), referenceDrawable.getIntrinsicHeight(), null);
                float refrenceOffset = ContextUtils.dpToPx(image, 48);
                canvas2.drawBitmap(refrenceBitmap, refrenceOffset, refrenceOffset, new Paint(1));
                int contentCheck12 = canvas2.save();
                // The text is drawn at dpToPx(104) from the top; save and restoreToCount undo the
                // translate even if drawing throws, so later drawing keeps poster coordinates.
                canvas2.translate(textSide, ContextUtils.dpToPx(image, 104));
                try {
                    textLayout2.draw(canvas2);
                } finally {
                    canvas2.restoreToCount(contentCheck12);
                }
                Paint footerPaint2 = new TextPaint(1);
                // The footer colour keeps its RGB but takes alpha 153, which is 255 × 0.6 rounded.
                footerPaint2.setColor(ColorUtils.setAlphaComponent(shareData.getTemplateDetail().getFooterTextColor(), MathKt.roundToInt(255 * 0.6f)));
                footerPaint2.setTypeface(textPaint2.getTypeface());
                footerPaint2.setTextSize(ContextUtils.dpToPx(image, 20));
                footerPaint2.setTextAlign(Paint.Align.LEFT);
                // The user name is left-aligned with its baseline dpToPx(48) above the bottom
                // edge.
                canvas2.drawText(shareData.getData().getUserName(), textSide, contentHeight2 - textSide, footerPaint2);
                long dateTime = System.currentTimeMillis();
                String weekday;
                try {
                    // "E" yields the short weekday name in the device locale; if a
                    // NumberFormatException is thrown, the error is reported and "-" is drawn
                    // instead.
                    String formatted = new SimpleDateFormat("E", Locale.getDefault()).format(new Date(dateTime));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    weekday = formatted;
                } catch (NumberFormatException e) {
                    ContextHelper.reportError(dateTime, e, "");
                    weekday = "-";
                }
                // Replacing "周" with "星期" turns a short Chinese weekday such as "周一" into "星期一";
                // in other locales the name passes through unchanged.
                String weekdayText = StringsKt.replace(weekday, "周", "星期", false);
                footerPaint2.setTextAlign(Paint.Align.RIGHT);
                // The same paint is switched to right alignment, so the weekday ends at width −
                // dpToPx(48) on the user name's baseline.
                canvas2.drawText(weekdayText, width2 - textSide, contentHeight2 - textSide, footerPaint2);
                bitmap = bitmap4;
                break;
            }
            case QianZi: {
                Intrinsics.checkNotNullParameter(font, "font");
                int width = image.getWidth();
                int height = image.getHeight();
                float padding = ContextUtils.dpToPx(image, 40);
                float contentTopPadding = ContextUtils.dpToPx(image, 60);
                float footerHeight = ContextUtils.dpToPx(image, 180);
                // The text column is the width less dpToPx(40) of padding on both sides.
                float textWidth = width - (2 * padding);
                TextPaint textPaint = new TextPaint(1);
                if (font.isDefault()) {
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else {
                    textPaint.setTypeface(Typeface.createFromFile(font.getPath()));
                }
                textPaint.setColor(shareData.getTemplateDetail().getTextColor());
                textPaint.setTextSize(ContextUtils.dpToPx(image, 28));
                StaticLayout textLayout = StaticLayout.Builder.obtain(shareData.getData().getText(), 0, shareData.getData().getText().length(), textPaint, MathKt.roundToInt(textWidth)).setLineSpacing(ContextUtils.dpToPx(image, 6), 1.0f).build();
                Intrinsics.checkNotNullExpressionValue(textLayout, "build(...)");
                // dpToPx(180) covers the dpToPx(60) top padding plus room below the text for the
                // user-name line.
                float contentHeight = footerHeight + ((float) textLayout.getHeight());
                TextPaint footerPaint = new TextPaint(1);
                footerPaint.setTypeface(textPaint.getTypeface());
                footerPaint.setColor(shareData.getTemplateDetail().getTextColor());
                footerPaint.setTextSize(ContextUtils.dpToPx(image, 16));
                String sourceName = shareData.getData().getSourceName();
                StaticLayout authorLayout;
                if (sourceName != null) {
                    String authorText = "\u2014\u2014".concat(sourceName);
                    authorLayout = StaticLayout.Builder.obtain(authorText, 0, authorText.length(), footerPaint, width - MathKt.roundToInt(ContextUtils.dpToPx(image, 130))).setAlignment(Layout.Alignment.ALIGN_OPPOSITE).setLineSpacing(ContextUtils.dpToPx(image, 6), 1.0f).build();
                    float heightBeforeAuthor = ContextUtils.dpToPx(image, 24) + contentHeight;
                    Intrinsics.checkNotNull(authorLayout);
                    contentHeight = authorLayout.getHeight() + heightBeforeAuthor;
                } else {
                    authorLayout = null;
                }
                // As in the Yin branch, the poster is at least as tall as the image view.
                if (((float) height) - contentHeight > 0.0f) {
                    contentHeight = (float) height;
                }
                final int fixHeight = MathKt.roundToInt(contentHeight);
                final Bitmap bitmap2 = Bitmap.createBitmap(width, fixHeight, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap2);
                Resources resources = image.getResources();
                Drawable backgroundDrawable = resources.getDrawable(R.drawable.qianzi_default, null);
                Intrinsics.checkNotNull(backgroundDrawable);
                // The cast requires the resource to load as a BitmapDrawable; any other drawable
                // type throws ClassCastException.
                BitmapDrawable sourceDrawable = (BitmapDrawable) backgroundDrawable;
                int sourceWidth = sourceDrawable.getIntrinsicWidth();
                int sourceHeight = sourceDrawable.getIntrinsicHeight();
                float widthRatio = sourceWidth;
                float heightRatio = sourceHeight;
                float viewWidth = width;
                // Scale the background so it covers the whole poster, centred.
                float scale = Math.min(widthRatio / viewWidth, heightRatio / contentHeight);
                // Example: a 1000×2000 source on a 500×800 poster gives ratios 2 and 2.5, so scale
                // is 2, the image becomes 500×1000 and is shifted up 100 px to centre it.
                float realWidth = widthRatio / scale;
                float realHeight = heightRatio / scale;
                canvas.drawBitmap(DrawableKt.toBitmap(sourceDrawable, MathKt.roundToInt(realWidth), MathKt.roundToInt(realHeight), Bitmap.Config.ARGB_8888), 0 - ((realWidth - viewWidth) / 2.0f), 0 - ((realHeight - contentHeight) / 2.0f), new Paint(1));
                int contentCheck1 = canvas.save();
                canvas.translate(padding, contentTopPadding);
                try {
                    textLayout.draw(canvas);
                } finally {
                    canvas.restoreToCount(contentCheck1);
                }
                if (authorLayout != null) {
                    float authorLeft = ContextUtils.dpToPx(image, 90);
                    // The source line starts dpToPx(90) from the left; because its layout is
                    // dpToPx(130) narrower than the poster, its right edge lands at width −
                    // dpToPx(40), in line with the text padding.
                    float authorTop = ((float) textLayout.getHeight()) + contentTopPadding + ContextUtils.dpToPx(image, 24);
                    int saveCheck = canvas.save();
                    canvas.translate(authorLeft, authorTop);
                    try {
                        authorLayout.draw(canvas);
                    } finally {
                        canvas.restoreToCount(saveCheck);
                    }
                }
                Paint userNamePaint = new TextPaint(1);
                userNamePaint.setColor(shareData.getTemplateDetail().getFooterTextColor());
                userNamePaint.setTypeface(footerPaint.getTypeface());
                userNamePaint.setTextSize(ContextUtils.dpToPx(image, 20));
                userNamePaint.setTextAlign(Paint.Align.RIGHT);
                // The name, framed by "- " and " -", is right-aligned at the padding edge with its
                // baseline dpToPx(60) above the bottom.
                canvas.drawText("- " + shareData.getData().getUserName() + " -", viewWidth - padding, contentHeight - contentTopPadding, userNamePaint);
                bitmap = bitmap2;
                break;
            }
            default:
                // Thrown for any template that neither branch handles.
                throw new NoWhenBranchMatchedException();
        }
        // The finished bitmap is posted in a DispatchTask together with the share data and this
        // holder.
        ResultHelper.postAction(this, new DispatchTask(shareData, bitmap, this, 0));
    }

    public SharePosterHolder(View view) {
        super(view);
    }
}
