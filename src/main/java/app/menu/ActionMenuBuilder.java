/*
 * Passes each PlaybackListener callback on unchanged to target, which is cast anew on every call.
 * target must therefore implement PlaybackListener whenever an event arrives, or the call throws
 * ClassCastException. callback is only stored here and is never read by these methods.
 */
package app.menu;

import android.support.v4.media.MediaDescriptionCompat;

import app.actions.PlaybackListener;

/**
 * The go-between of the playback service's parts. As the connector's PlaybackListener it passes
 * every event on to target, the service. For the floating window's touch listener it holds the
 * window as target and the window's callback.
 */
public final class ActionMenuBuilder implements PlaybackListener {
    /**
     * Untyped so one class can hold either the service or a window; only the forwarding methods
     * assume it is a PlaybackListener.
     */
    public final Object target;
    public final Object callback;

    /**
     * The single-argument form leaves callback null, as the connector's use needs no callback.
     */
    public ActionMenuBuilder(Object target) {
        this(target, null);
    }

    public ActionMenuBuilder(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }

    /**
     * Not cached, so a target whose type does not fit fails on the first event rather than at
     * construction.
     */
    public final PlaybackListener listener() {
        return (PlaybackListener) this.target;
    }

    @Override
    public final void onReset() {
        listener().onReset();
    }

    @Override
    public final void onItemSelected(int index, MediaDescriptionCompat item) {
        listener().onItemSelected(index, item);
    }

    @Override
    public final void onItemAdded(MediaDescriptionCompat item) {
        listener().onItemAdded(item);
    }

    @Override
    public final void onItemRemoved(MediaDescriptionCompat item) {
        listener().onItemRemoved(item);
    }

    @Override
    public final void onVolumeChanged(float volumeLevel) {
        listener().onVolumeChanged(volumeLevel);
    }

    /**
     * playWhenReady is a boxed Long handed on as is, so null reaches the target unchanged.
     */
    @Override
    public final void onItemPrepared(MediaDescriptionCompat item, Long playWhenReady) {
        listener().onItemPrepared(item, playWhenReady);
    }

    @Override
    public final void onPositionChanged(long milliseconds) {
        listener().onPositionChanged(milliseconds);
    }

    @Override
    public final void onItemPlayed(MediaDescriptionCompat item) {
        listener().onItemPlayed(item);
    }

    @Override
    public final void onItemReplaced() {
        listener().onItemReplaced();
    }

    @Override
    public final void onFocusLost() {
        listener().onFocusLost();
    }

    @Override
    public final void onItemPaused(MediaDescriptionCompat item) {
        listener().onItemPaused(item);
    }

    @Override
    public final void onStateChanged(int playbackState) {
        listener().onStateChanged(playbackState);
    }

    @Override
    public final void onItemStopped(MediaDescriptionCompat item) {
        listener().onItemStopped(item);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        listener().onRepeatModeChanged(repeatMode);
    }

    @Override
    public final void onQueueEnded() {
        listener().onQueueEnded();
    }
}
