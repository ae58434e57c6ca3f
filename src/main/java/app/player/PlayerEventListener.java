/*
 * Turns Media3 player events into the wrapper's own state codes and notices: each handler logs,
 * then posts a task to the main thread through the wrapper's postToMain. Idle, ready and ended
 * playback states set wrapper states 0, 1 and 9 through updateState. Buffering changes no wrapper
 * state and only sets the buffering flag. Errors and size changes post tasks without touching the
 * wrapper state. The wrapper adds one instance to its player when it is built.
 */
package app.player;

import app.actions.PlayerPreparedTask;
import app.actions.PlayerUpdateTask;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class PlayerEventListener implements Player.Listener {
    public final ExoMediaPlayerWrapper player;
    /**
     * Set on entering buffering and cleared on the next ready state, so each buffer-start task
     * gets at most one buffer-end task.
     */
    public boolean buffering;

    public PlayerEventListener(final ExoMediaPlayerWrapper player) {
        this.player = player;
    }

    // First video frame rendered
    @Override
    public void onRenderedFirstFrame() {
        Log.i("ExoMediaPlayer", "i: onRenderedFirstFrame()");
        Log.i("AbstractLgMediaPlayer", "i: notifyOnRenderedFirstFrame()");
        player.postToMain(new PlayerPreparedTask(player, 2, (byte) 0));

    }

    // Playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended
    @Override
    public void onPlaybackStateChanged(final int state) {
        Log.i("ExoMediaPlayer", "i: onPlaybackStateChanged(" + state + ")");
        switch (state) {
            case 1 -> {
                player.updateState(0);
            }
            case 2 -> {
                Log.i("AbstractLgMediaPlayer", "i: notifyOnBufferStart()");
                player.postToMain(new PlayerPreparedTask(player, 4, (byte) 0));
                buffering = true;
            }
            case 3 -> {
                player.updateState(1);
                player.notifyStatusChange(3);
                // A ready state with no buffering before it posts no buffer-end task. The prepared
                // task is posted either way, after the buffer-end task when there is one, because
                // the main handler runs posts in order.
                if (buffering) {
                    Log.i("AbstractLgMediaPlayer", "i: notifyOnBufferEnd()");
                    player.postToMain(new PlayerPreparedTask(player, 6, (byte) 0));
                    buffering = false;
                }
                Log.i("AbstractLgMediaPlayer", "i: notifyOnPrepared()");
                player.postToMain(new PlayerPreparedTask(player, 5, (byte) 0));
            }
            case 4 -> {
                // With playWhenReady cleared at the end, a later seek or prepare does not resume
                // playback until start() sets it again.
                player.player.setPlayWhenReady(false);
                player.updateState(9);
                player.notifyStatusChange(7);
                Log.i("AbstractLgMediaPlayer", "i: notifyOnCompletion()");
                player.postToMain(new PlayerPreparedTask(player, 1, (byte) 0));
            }
        }
    }

    // Player error
    @Override
    public void onPlayerError(final PlaybackException error) {
        Log.e("ExoMediaPlayer", "i: onPlayerError(" + error.getMessage() + ")");
        // The error path leaves the wrapper state as it was and only sends status 8 plus an error
        // task.
        player.notifyStatusChange(8);
        Log.i("AbstractLgMediaPlayer", "i: notifyOnError(1, 1)");
        player.postToMain(new PlayerPreparedTask(player, 3, (byte) 0));
    }

    // Video size changed
    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        // Ratio, width and height are read once and passed in one task, so the main thread gets
        // them as one consistent set.
        final float pixelRatio = videoSize.pixelWidthHeightRatio;
        final int width = videoSize.width;
        final int height = videoSize.height;
        Log.i("ExoMediaPlayer", "i: onVideoSizeChanged(" + width + ", " + height + ")");
        Log.i("AbstractLgMediaPlayer", "i: notifyOnVideoSizeChanged(" + width + ", " + height + ")");
        player.postToMain(new PlayerUpdateTask(player, pixelRatio, width, height));
    }

}
