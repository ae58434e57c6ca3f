/*
 * Implements MediaController.MediaPlayerControl by forwarding every call to the single
 * ExoMediaPlayerWrapper made in the constructor. Only the constructor, start, pause and seekTo are
 * logged; prepareSource and the getters are not.
 */
package app.actions;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.MediaController;

import app.player.ExoMediaPlayerWrapper;

/**
 * The media player that PlayerHelper builds for each item: it runs an ExoMediaPlayerWrapper,
 * whose listener fields the helper sets, and logs each call under "LgMediaPlayer". MediaPlayerAdapter
 * calls it on the main thread.
 */
public final class PlayerBuilder implements MediaController.MediaPlayerControl {
    /**
     * Made once per instance; the instance controls a new item only through prepareSource.
     */
    public final ExoMediaPlayerWrapper wrapper;

    public PlayerBuilder(Context context) {
        log("init()");
        this.wrapper = new ExoMediaPlayerWrapper(context);
    }

    /**
     * Not part of MediaPlayerControl; it hands the item's URI to the wrapper without logging.
     */
    public final void prepareSource(Uri uri) {
        this.wrapper.prepareSource(uri);
    }

    @Override
    public final void start() {
        log("start()");
        this.wrapper.start();
    }

    @Override
    public final void pause() {
        log("pause()");
        this.wrapper.pause();
    }

    @Override
    public final void seekTo(int pos) {
        // The position is in milliseconds, as MediaPlayerControl defines it.
        log("seekTo(" + pos + ")");
        this.wrapper.seekTo(pos);
    }

    @Override
    public final int getDuration() {
        return this.wrapper.getDuration();
    }

    @Override
    public final int getCurrentPosition() {
        return this.wrapper.getCurrentPosition();
    }

    @Override
    public final boolean isPlaying() {
        return this.wrapper.isPlaying();
    }

    @Override
    public final int getBufferPercentage() {
        return this.wrapper.getBufferPercentage();
    }

    @Override
    public final boolean canPause() {
        return this.wrapper.canPause();
    }

    @Override
    public final boolean canSeekBackward() {
        return this.wrapper.canSeekBackward();
    }

    @Override
    public final boolean canSeekForward() {
        return this.wrapper.canSeekForward();
    }

    @Override
    public final int getAudioSessionId() {
        return this.wrapper.getAudioSessionId();
    }

    /**
     * The tag is shared by every instance.
     */
    public static void log(String msg) {
        Log.i("LgMediaPlayer", "i: ".concat(msg));
    }
}
