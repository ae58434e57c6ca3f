/*
 * Runs one player event on an ExoMediaPlayerWrapper, chosen by kind. Kind 3 stops the completion
 * listener owner's progress tracker and sets its state. Kind 5 handles preparation: it applies the
 * stored playback rate, replays and clears any pending seek, copies speed and duration into the
 * progress state, and then starts playback.
 */
package app.actions;

import android.util.Log;

import callbacks.CompletionCallback;
import app.media.MultiRoleHandler;
import app.player.ExoMediaPlayerWrapper;

public final class PlayerPreparedTask implements Runnable {
    public final int kind;
    public final ExoMediaPlayerWrapper player;

    // Always creates the kind 0 task; the given kind is ignored.
    public PlayerPreparedTask(ExoMediaPlayerWrapper obj, int ignoredKind) {
        this.kind = 0;
        this.player = obj;
    }

    /**
     * The marker byte is never stored. This overload exists to keep the given kind, unlike the
     * two-argument one.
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
                    PlayerHelper owner = completionListener.owner;
                    owner.getProgressTracker().stop();
                    owner.getProgressState().setState(7, 1);
                }
                return;
            }
            case 5: {
                ExoMediaPlayerWrapper wrapper = this.player;
                MultiRoleHandler cb = wrapper.preparedListener;
                // With no prepared listener, nothing is applied and playback is not started.
                if (cb == null) {
                    return;
                }
                Log.i("PlayerHelper", "i: ".concat("onPrepared()"));
                PlayerHelper poster = (PlayerHelper) cb.target;
                Float speed = poster.getPlaybackRate();
                PlaybackState state = poster.getProgressState();
                if (speed != null) {
                    wrapper.setPlaybackSpeed(speed.floatValue());
                }
                Long pendingPosition = poster.getPendingSeekPosition();
                // The pending position is cleared before the seek, so a later prepared event does
                // not replay it.
                poster.setPendingSeekPosition(null);
                poster.setSeekPending(false);
                if (pendingPosition != null) {
                    poster.seekTo2(pendingPosition);
                }
                MediaPlayerAdapter playerWrapper = poster.getPlayer();
                Float currentSpeed;
                if (playerWrapper != null) {
                    // The speed is read back through runBlocking with action 0 (getSpeed), so the
                    // state gets the player's value. Without a player, the stored rate is used
                    // instead.
                    currentSpeed = ((Number) playerWrapper.runBlocking(new PlayerCallAction(playerWrapper, 0))).floatValue();
                } else {
                    currentSpeed = poster.getPlaybackRate();
                }
                if (currentSpeed != null) {
                    state.setSpeed(currentSpeed.floatValue());
                }
                MediaPlayerAdapter playerWrapper2 = poster.getPlayer();
                Integer duration = null;
                if (playerWrapper2 != null) {
                    duration = playerWrapper2.getDuration();
                }
                if (duration != null) {
                    state.setDuration(duration.intValue());
                }
                // start comes last, after speed, seek and duration have been applied.
                wrapper.start();
                return;
            }
            // For any other kind, including 0, getClass only throws NullPointerException when
            // player is null, and otherwise does nothing.
            default:
                this.player.getClass();
                return;
        }
    }
}
