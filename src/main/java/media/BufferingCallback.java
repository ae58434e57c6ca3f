package media;

import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import app.actions.PlayerHelper;

/**
 * Receives the player's state (0 idle, 1 ready, 3 paused, 4 playing, 9 ended) on the main thread
 * and tells the session: playing and paused become the session's state, and an ended item lets the
 * connector move on along the queue.
 */
public final class BufferingCallback {
    public final PlayerHelper owner;

    public BufferingCallback(PlayerHelper owner) {
        this.owner = owner;
    }

    public final void onBufferingUpdate(int state) {
        Log.i("PlayerHelper", "i: onStateChange(" + state + ")");
        PlayerHelper helper = this.owner;
        switch (state) {
            case 4:
                helper.getProgressTracker().start();
                helper.getProgressState().setState(PlaybackStateCompat.STATE_PLAYING, 0);
                return;
            case 3:
                helper.getProgressTracker().stop();
                helper.getProgressState().setState(PlaybackStateCompat.STATE_PAUSED, 0);
                return;
            case 9:
                helper.getProgressTracker().stop();
                helper.getProgressState().setState(PlaybackStateCompat.STATE_PAUSED, 0);
                helper.getEventListener().onTrackEnded();
                return;
            default:
                return;
        }
    }
}
