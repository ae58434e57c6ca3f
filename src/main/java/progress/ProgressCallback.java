package progress;

import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.font2.FontManager;
import app.library.FontLoadListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the font that FontManager downloads, reporting its progress in percent to the open font
 * sheet (FontManager.selectionListener). When it is done, a font chosen while downloading is
 * selected: by the sheet's task when a sheet is open, else here. The kind is the number the
 * callers pass for this download.
 */
public final class ProgressCallback implements Callback {
    public final int kind;
    public final NlFont font;

    public ProgressCallback(int kind, NlFont font) {
        this.kind = kind;
        this.font = font;
    }

    private static FontLoadListener listener() {
        Object sheet = FontManager.selectionListener;
        return sheet instanceof FontLoadListener ? (FontLoadListener) sheet : null;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        font.setDownloadState(DownloadState.NotDownload);
        font.setProgress(0);
        FontManager.downloading = false;
        FontLoadListener listener = listener();
        if (listener != null) {
            listener.onFontFailed(e, font);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        File file = font.getFile();
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            // A file that is only partly written is removed below, so it never counts as downloaded.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Without a known length the progress stays where it is until the end.
                    int progress = total > 0 ? (int) (done * 100 / total) : font.getProgress();
                    if (progress != font.getProgress()) {
                        font.setProgress(progress);
                        FontLoadListener listener = listener();
                        if (listener != null) {
                            listener.onFontProgress(progress, font);
                        }
                    }
                }
            }
        } catch (IOException e) {
            file.delete();
            onFailure(call, e);
            return;
        }
        font.setProgress(100);
        font.setDownloadState(DownloadState.Downloaded);
        FontManager.downloading = false;
        FontLoadListener listener = listener();
        // The open sheet's task applies a pending selection itself; only with no sheet is it applied here.
        if (listener != null) {
            listener.onFontRemoved(font);
        } else if (font.getSelectOnReady()) {
            FontManager.selectFont(font);
        }
    }
}
