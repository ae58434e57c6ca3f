/*
 * Owns the scan beep MediaPlayer and the device Vibrator for one Context. prepare, called by the
 * constructor, fills each one only while it is null. close releases just the player, and onError
 * runs close then prepare under the instance lock, so a failed player is swapped for a fresh one.
 */
package feedback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.king.logx.LogX;
import com.norrenex.app.ink.R;

import java.io.Closeable;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {

    public final Context context;
    public MediaPlayer player;
    public Vibrator vibrator;

    public BeepVibrator(Context context) {
        this.context = context;
        this.player = null;
        prepare();
    }

    public final synchronized void prepare() {
        MediaPlayer mediaPlayer;
        if (this.player == null) {
            Context context = this.context;
            MediaPlayer newPlayer = new MediaPlayer();
            try {
                // try-with-resources closes the descriptor once setDataSource has taken it; the
                // offset and length pick out the beep inside the packed resource.
                try (AssetFileDescriptor openRawResourceFd = context.getResources().openRawResourceFd(R.raw.camera_scan_beep)) {
                    newPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
                }
                newPlayer.setOnErrorListener(this);
                newPlayer.setLooping(false);
                newPlayer.prepare();
                mediaPlayer = newPlayer;
            } catch (Exception e) {
                LogX.w(e);
                newPlayer.release();
                mediaPlayer = null;
            }
            this.player = mediaPlayer;
        }
        if (this.vibrator == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // API 31 and later get the default vibrator from VibratorManager; older versions use
            // the vibrator service directly.
            if (sdkInt >= 31) {
                this.vibrator = ((VibratorManager) this.context.getSystemService("vibrator_manager")).getDefaultVibrator();
            } else {
                this.vibrator = (Vibrator) this.context.getSystemService("vibrator");
            }
        }
    }

    @Override
    public final synchronized void close() {
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                this.player = null;
            }
        } catch (Exception e) {
            LogX.w(e);
        }
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        synchronized (this) {
            close();
            prepare();
        }
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called.
        return true;
    }
}
