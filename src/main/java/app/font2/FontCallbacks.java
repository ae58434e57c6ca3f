/*
 * Finishes a font request by draining the font's onReady list of two-argument callbacks. Each
 * callback gets the font and either null on success or the exception's message on failure.
 * httpClient is the client that FontDownloadTask's type-0 branch uses.
 */
package app.font2;

import com.norrenex.app.model.font_config.NlFont;

import drawables.ContextHelper;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

public final class FontCallbacks {
    public static final FontCallbacks INSTANCE = new FontCallbacks();
    public static final OkHttpClient httpClient = new OkHttpClient();

    public static final void onDownloadFailed(Exception exc, NlFont nlFont) {
        StringBuilder sb = new StringBuilder();
        sb.append("字体 ");
        sb.append(nlFont.getId());
        sb.append(" 下载失败");
        ContextHelper.logWithException(INSTANCE, exc, sb.toString());
        // Taking from the front before invoking runs callbacks in the order they were added and
        // leaves the list empty. A later call therefore never repeats them, and a callback added
        // during the loop still runs.
        while (nlFont.getOnReady().size() > 0) {
            ((Function2) nlFont.getOnReady().remove(0)).invoke(nlFont, exc.getMessage());
        }
    }

    public static final void onFontReady(NlFont nlFont) {
        ContextHelper.logMessage(INSTANCE, "onFontReady helper");
        while (nlFont.getOnReady().size() > 0) {
            ((Function2) nlFont.getOnReady().remove(0)).invoke(nlFont, null);
        }
    }
}
