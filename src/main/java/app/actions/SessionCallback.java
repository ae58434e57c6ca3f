/*
 * Each command is logged and then passed to the manager's queueState helper, and the resulting
 * state is reported through manager.player. The queue lives in manager.queue, a list shared with
 * the manager. addToQueue fills it, indexOf finds items in it, and controllers see it only once
 * mediaSession.setQueue is called. A queue sent in chunks therefore needs "action_set_queue", then
 * any number of "action_add_queue", then "action_set_queue_done"; until the last step the session
 * keeps showing the old queue.
 */
package app.actions;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the session does on its controllers' commands: play, pause, stop, seek, skip, speed and
 * playing an item by media id, plus the player screen's custom actions. The queue arrives in
 * chunks ("action_set_queue" replaces it, "action_add_queue" appends, "action_set_queue_done"
 * publishes it); "action_update_items" swaps the items for other media uris and resumes the given
 * item at its progress; "action_show_float" shows the floating window.
 */
public final class SessionCallback extends MediaSessionCompat.Callback {
    /**
     * Every command acts through this manager: its queue, its queueState helper, the player it
     * reports state to, the media session, the service and the float window updater.
     */
    public final PlaybackQueueManager manager;

    public SessionCallback(PlaybackQueueManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onPlay() {
        log("onPlay()");
        this.manager.queueState.start2();
        // The playing state is reported only after the helper has been asked to start, so
        // controllers update after playback is requested.
        this.manager.player.setState(PlaybackStateCompat.STATE_PLAYING, 0);
    }

    @Override
    public final void onPause() {
        log("onPause()");
        this.manager.queueState.pause2();
        this.manager.player.setState(PlaybackStateCompat.STATE_PAUSED, 0);
    }

    @Override
    public final void onStop() {
        log("onStop()");
        PlaybackQueueManager.stopPlayback(this.manager);
    }

    @Override
    public final void onSeekTo(long pos) {
        log("onSeekTo(" + pos + ")");
        // The helper and the reported position are both moved, so a controller's progress bar
        // matches the new position straight away.
        this.manager.queueState.seekTo2(pos);
        this.manager.player.setPosition(pos);
    }

    @Override
    public final void onSkipToNext() {
        log("onSkipToNext()");
        this.manager.skipToNext();
        // Skipping reports STATE_PLAYING even when the skip came while paused.
        this.manager.player.setState(PlaybackStateCompat.STATE_PLAYING, 0);
    }

    @Override
    public final void onSkipToPrevious() {
        log("onSkipToPrevious()");
        this.manager.skipToPrevious();
        this.manager.player.setState(PlaybackStateCompat.STATE_PLAYING, 0);
    }

    @Override
    public final void onSetPlaybackSpeed(float speed) {
        log("onSetPlaybackSpeed(" + speed + ")");
        PlayerHelper helper = this.manager.queueState;
        // Kept for the next player as well, which applies it once prepared.
        helper.setPlaybackRate(speed);
        // There is no player when nothing has been prepared yet; then only the stored rate above
        // takes effect.
        MediaPlayerAdapter player = helper.getPlayer();
        if (player != null) {
            // The change is posted to the player as a SetSpeedAction rather than applied in this
            // call.
            player.post(new SetSpeedAction(player, speed));
        }
        this.manager.player.setSpeed(speed);
    }

    @Override
    public final void onPlayFromMediaId(String mediaId, Bundle extras) {
        log("onPlayFromMediaId(" + mediaId + ")");
        // An id that is not in the queue is ignored, and no state is reported.
        int index = indexOf(mediaId);
        if (index < 0) {
            return;
        }
        MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem) this.manager.queue.get(index);
        long position = PlaybackQueueManager.getPositionMs(item);
        // With position 30000 and duration 30000, the item plays from 0. When the duration is 0 or
        // less, the stored position is kept as it is.
        long duration = PlaybackQueueManager.getDurationMs(item);
        // A finished item starts again from the beginning.
        this.manager.playItem(index, item, duration > 0 && position >= duration ? 0L : position);
        this.manager.player.setState(PlaybackStateCompat.STATE_PLAYING, 0);
    }

    @Override
    public final void onCustomAction(String action, Bundle extras) {
        log("onCustomAction(" + action + ")");
        PlaybackQueueManager manager = this.manager;
        // Actions not listed here fall to the default and are ignored.
        switch (action) {
            case "action_set_queue":
                // The queue is cleared and refilled, but the session keeps publishing its previous
                // queue until "action_set_queue_done".
                manager.queue.clear();
                addToQueue(extras);
                return;
            case "action_add_queue":
                addToQueue(extras);
                return;
            case "action_set_queue_done":
                // Publishes everything appended since the last "action_set_queue".
                manager.mediaSession.setQueue(manager.queue);
                return;
            case "action_update_items": {
                // Unlike the chunked flow, the new queue is published at once, before the item is
                // looked up.
                manager.queue.clear();
                addToQueue(extras);
                manager.mediaSession.setQueue(manager.queue);
                String mediaId = extras != null ? extras.getString("key_media_id") : null;
                // The id is searched in the queue just rebuilt, so the item must be among the
                // items sent in this Bundle.
                int index = indexOf(mediaId);
                if (index >= 0) {
                    // Bundle.getLong answers 0 when the key is absent, so a missing progress plays
                    // the item from its start.
                    long progress = extras.getLong("key_media_progress");
                    manager.playItem(index, (MediaSessionCompat.QueueItem) manager.queue.get(index), progress);
                    manager.player.setState(PlaybackStateCompat.STATE_PLAYING, 0);
                }
                return;
            }
            case "action_show_float": {
                // With no current item, toPlaybackItem is given null.
                MediaSessionCompat.QueueItem current = manager.queueState.getCurrentItem();
                manager.mediaInfoUpdater.show(manager.service.toPlaybackItem(current != null ? current.getDescription() : null));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Appends the descriptions under "key_set_queue"; each item's queue id is its place in the
     * queue.
     */
    public final void addToQueue(Bundle extras) {
        // A null Bundle, or one without "key_set_queue", leaves the queue as it was.
        if (extras == null) {
            return;
        }
        // The class loader must be set before reading, so the Bundle can unparcel
        // MediaDescriptionCompat objects.
        extras.setClassLoader(MediaDescriptionCompat.class.getClassLoader());
        List<MediaDescriptionCompat> descriptions = extras.getParcelableArrayList("key_set_queue");
        if (descriptions == null) {
            return;
        }
        ArrayList queue = this.manager.queue;
        for (MediaDescriptionCompat description : descriptions) {
            // The id is the size before the add. After a clear and three items the ids are 0, 1
            // and 2; a later chunk of two gets ids 3 and 4.
            queue.add(new MediaSessionCompat.QueueItem(description, queue.size()));
        }
    }

    /**
     * Scans in order and returns the first match, so with duplicate ids the earliest wins; returns
     * -1 when no item matches. The comparison is null-safe, so a null id matches an item whose
     * media id is null.
     */
    public final int indexOf(String mediaId) {
        ArrayList queue = this.manager.queue;
        for (int i = 0; i < queue.size(); i++) {
            if (Intrinsics.areEqual(((MediaSessionCompat.QueueItem) queue.get(i)).getDescription().getMediaId(), mediaId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every message is logged at info level under one tag, with an "i: " prefix.
     */
    public static void log(String msg) {
        Log.i("LgMediaSessionConnector", "i: ".concat(msg));
    }
}
