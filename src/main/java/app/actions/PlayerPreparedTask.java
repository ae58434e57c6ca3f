package app.actions;

import android.util.Log;

import callbacks.CompletionCallback;
import app.media.MultiRoleHandler;
import app.player.ExoMediaPlayerWrapper;

/**
 * Kind 3 handles completion, kind 5 handles prepared, and any other kind does nothing.
 */
public final class PlayerPreparedTask implements Runnable {
    public final int kind;
    public final ExoMediaPlayerWrapper player;

    // Always creates the kind 0 task; the given kind is ignored.
    public PlayerPreparedTask(ExoMediaPlayerWrapper obj, int ignoredKind) {
        this.kind = 0;
        this.player = obj;
    }

    /**
     * marker only selects this overload and is not used.
     */
    public PlayerPreparedTask(ExoMediaPlayerWrapper obj, int kind, byte marker) {
        this.kind = kind;
        this.player = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                CompletionCallback completionListener = this.player.completionListener;
                if (completionListener != null) {
                    ContainerListFragment3 owner = (ContainerListFragment3) completionListener.owner;
                    owner.progressTracker.stop();
                    owner.playbackState.update(7, 1);
                }
                return;
            }
            case 5: {
                ExoMediaPlayerWrapper wrapper = this.player;
                MultiRoleHandler cb = wrapper.preparedListener;
                // Without a prepared listener nothing runs, not even start.
                if (cb == null) {
                    return;
                }
                Log.i("PlayerHelper", "i: ".concat("onPrepared()"));
                ContainerListFragment3 poster = (ContainerListFragment3) cb.owner;
                Float speed = poster.pendingSpeed;
                PlaybackState state = poster.playbackState;
                // The speed is applied before the seek and before it is read back.
                if (speed != null) {
                    wrapper.setPlaybackSpeed(speed.floatValue());
                }
                Long pendingPosition = poster.pendingSeekPosition;
                // The pending seek is cleared before seekTo is called, so the same position is not
                // used twice.
                poster.pendingSeekPosition = null;
                poster.seekPending = false;
                if (pendingPosition != null) {
                    poster.seekTo(pendingPosition);
                }
                MediaPlayerAdapter playerWrapper = poster.mediaPlayer;
                Float currentSpeed;
                if (playerWrapper != null) {
                    // The speed is read back through id 0. Without an adapter, pendingSpeed is
                    // used instead.
                    currentSpeed = ((Number) playerWrapper.call(new PlayerCallAction(playerWrapper, 0))).floatValue();
                } else {
                    currentSpeed = poster.pendingSpeed;
                }
                if (currentSpeed != null) {
                    state.setSpeed(currentSpeed.floatValue());
                }
                MediaPlayerAdapter playerWrapper2 = poster.mediaPlayer;
                Integer duration = null;
                if (playerWrapper2 != null) {
                    duration = playerWrapper2.getDuration();
                }
                if (duration != null) {
                    state.setDuration(duration.intValue());
                }
                // Start comes last, after speed, seek and duration are set.
                wrapper.start();
                return;
            }
            default:
                // Throws NullPointerException if player is null, and otherwise does nothing.
                this.player.getClass();
                return;
        }
    }
}
