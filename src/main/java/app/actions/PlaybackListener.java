/*
 * Callbacks through which playback components report queue, item, volume, position, state and
 * repeat-mode events.
 */
package app.actions;

import android.support.v4.media.MediaDescriptionCompat;

public interface PlaybackListener {
    /**
     * onReset is the only callback with a default empty body, so implementers must supply every
     * other method.
     */
    default void onReset() {}

    void onItemSelected(int index, MediaDescriptionCompat item);

    void onItemAdded(MediaDescriptionCompat item);

    void onItemRemoved(MediaDescriptionCompat item);

    void onVolumeChanged(float volumeLevel);

    void onItemPrepared(MediaDescriptionCompat item, Long playWhenReady);

    void onPositionChanged(long milliseconds);

    void onItemPlayed(MediaDescriptionCompat item);

    void onItemReplaced();

    /**
     * Playback paused on the listener's behalf, for example when audio focus went elsewhere.
     */
    void onFocusLost();

    void onItemPaused(MediaDescriptionCompat item);

    void onStateChanged(int playbackState);

    void onItemStopped(MediaDescriptionCompat item);

    void onRepeatModeChanged(int repeatMode);

    void onQueueEnded();
}
