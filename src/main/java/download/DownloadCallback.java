package download;

import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.font2.FontCallbacks;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a font file downloaded for a card and reports to the font's waiting callbacks through
 * FontCallbacks: ready once the whole file is written, failed otherwise. The kind is the number the
 * callers pass for this download.
 */
public final class DownloadCallback implements Callback {
    public final int kind;
    public final NlFont font;

    public DownloadCallback(int kind, NlFont font) {
        this.kind = kind;
        this.font = font;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        font.setDownloadState(DownloadState.NotDownload);
        FontCallbacks.onDownloadFailed(e, font);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        File file = font.getFile();
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // A file that is only partly written is removed below, so it never counts as downloaded.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            font.setProgress(100);
            font.setDownloadState(DownloadState.Downloaded);
            FontCallbacks.onFontReady(font);
        } catch (IOException e) {
            file.delete();
            onFailure(call, e);
        }
    }
}
