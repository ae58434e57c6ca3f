/*
 * Background job that prepares <filesDir>/fonts/ and queues an asynchronous GET for a font's URL,
 * so invoke returns Unit before any bytes arrive. The type chosen at construction picks the
 * branch. Type 0 deletes any existing file and hands the response to a DownloadCallback on
 * FontCallbacks.httpClient. Every other value resets progress, marks the font Downloading and
 * hands the response to a ProgressCallback on FontManager.httpClient. FontManager.enqueueDownload
 * uses type 1.
 */
package app.font2;

import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;

import app.AppGlobals;

import download.DownloadCallback;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import progress.ProgressCallback;

public final class FontDownloadTask implements Function0 {
    /**
     * 0 selects the delete-and-refetch branch; any other value selects the progress branch.
     */
    public final int type;
    public final NlFont font;

    public FontDownloadTask(int i, NlFont nlFont) {
        this.type = i;
        this.font = nlFont;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                File filesDir = AppGlobals.getAppContext().getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                String path = filesDir + "/fonts/";
                File file = new File(path);
                // mkdirs also creates any missing parent directories, and it runs on every call
                // before the request is queued.
                if (!file.exists()) {
                    file.mkdirs();
                }
                NlFont nlFont = this.font;
                // Removing the old file keeps exists() checks, such as those in FontManager and
                // BuiltinFonts, from treating the font as present while the new download runs.
                if (nlFont.getFile().exists()) {
                    nlFont.getFile().delete();
                }
                Request.Builder builder = new Request.Builder();
                builder.url(nlFont.getUrl());
                Request build = builder.build();
                FontCallbacks.httpClient.newCall(build).enqueue(new DownloadCallback(7, nlFont));
                break;
            default:
                File filesDir2 = AppGlobals.getAppContext().getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir2, "getFilesDir(...)");
                String path2 = filesDir2 + "/fonts/";
                File file2 = new File(path2);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                NlFont nlFont2 = this.font;
                // The state is set before enqueueing, so from this point FontManager.selectFont
                // takes the "downloading" path and can mark the font selectOnReady.
                nlFont2.setProgress(0);
                nlFont2.setDownloadState(DownloadState.Downloading);
                Request.Builder builder2 = new Request.Builder();
                builder2.url(nlFont2.getUrl());
                Request build2 = builder2.build();
                FontManager.httpClient.newCall(build2).enqueue(new ProgressCallback(12, nlFont2));
                break;
        }
        return Unit.INSTANCE;
    }
}
