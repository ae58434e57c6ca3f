package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.data.edit.IdeaChildrenBean;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that need a context or work on a note's content blocks: dp conversion, the text and
 * pictures of a card's content, opening a web page, and colour shades.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /* ---------- dimensions ---------- */

    /** dp to pixels with the context's display density, unrounded. */
    public static final float dpToPx(Context context, Number dp) {
        return ContextExtKt.dpToPx(context, dp);
    }

    /** dp to pixels with the density of the view's context, unrounded. */
    public static final float dpToPx(View view, Number dp) {
        return ContextExtKt.dpToPx(view.getContext(), dp);
    }

    /* ---------- card content ---------- */

    /**
     * The text of the content: one line per block, runs joined as they are, nested runs in order.
     * Image blocks add nothing. A null list gives "".
     */
    public static final String toPlainText(List<IdeaBean> content) {
        return buildSpannable(content).toString();
    }

    /**
     * The content as editor text: one line per text block, bold runs under a bold StyleSpan.
     * Image blocks are left out; extractPics gives their urls.
     */
    public static final SpannableStringBuilder buildSpannable(List<IdeaBean> content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (content == null) {
            return builder;
        }
        boolean first = true;
        for (IdeaBean block : content) {
            if ("image".equals(block.getType())) {
                continue;
            }
            if (!first) {
                builder.append('\n');
            }
            first = false;
            appendRuns(builder, block.getChildren());
        }
        return builder;
    }

    private static void appendRuns(SpannableStringBuilder builder, List<IdeaChildrenBean> runs) {
        if (runs == null) {
            return;
        }
        for (IdeaChildrenBean run : runs) {
            String text = run.getText();
            if (text != null && !text.isEmpty()) {
                int start = builder.length();
                builder.append(text);
                if (run.getBold()) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            appendRuns(builder, run.getChildren());
        }
    }

    /** The urls of the image blocks, in order; blocks without a url are skipped. */
    public static final ArrayList<String> extractPics(List<IdeaBean> content) {
        ArrayList<String> urls = new ArrayList<>();
        if (content == null) {
            return urls;
        }
        for (IdeaBean block : content) {
            String url = block.getUrl();
            if ("image".equals(block.getType()) && url != null && !url.isEmpty()) {
                urls.add(url);
            }
        }
        return urls;
    }

    /* ---------- web ---------- */

    /** Opens url in the app's web screen, with title in its bar. */
    public static final void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /* ---------- colour ---------- */

    /**
     * The colour with its HSL lightness set to lightness (0 to 1) and, when saturation is not null,
     * its saturation set too. Alpha is kept.
     */
    public static final int adjustColor(int color, Float saturation, float lightness) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        if (saturation != null) {
            hsl[1] = saturation;
        }
        hsl[2] = lightness;
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), android.graphics.Color.alpha(color));
    }
}
