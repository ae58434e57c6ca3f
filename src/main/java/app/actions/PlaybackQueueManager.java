/*
 * Owns the media session and an in-memory queue of QueueItems, and moves playback through that
 * queue. The constructor wires a MediaSessionCompat with a SessionCallback, a PlaybackState, a
 * PlayerHelper that drives the player, a MediaNotification and a FloatWindowHost. playItem and
 * prepareQueueItem2 share one sequence. Each updates the floating window, tells the listener when
 * an item is being replaced, hands the item to the PlayerHelper, then pushes the active item,
 * duration and position into PlaybackState. skipToNext and skipToPrevious find the current item by
 * media id and wrap around the queue, reading duration and saved position from description extras.
 */
package app.actions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.norrenex.app.base.medai.MediaSessionService;

import java.util.ArrayList;

import app.media.MediaNotification;
import app.menu.ActionMenuBuilder;
import playback.NotificationConfig;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackQueueManager {
    /**
     * Static, so it is shared by every instance; while false, onTrackEnded does nothing.
     */
    public static boolean enabled;
    public final MediaNotification foregroundHolder;
    public final app.floating.FloatWindowHost mediaInfoUpdater;
    public final MediaSessionCompat mediaSession;
    public final PlaybackState player;
    public final PlaybackListener listener;
    public final MediaSessionService service;
    public final PlayerHelper queueState;
    public final NotificationConfig playback;
    /**
     * The same list object is given to the session in the constructor and sent again at the start
     * of each skip.
     */
    public final ArrayList queue;

    static {
        PlaybackQueueManager.enabled = true;
    }

    public PlaybackQueueManager(MediaSessionService service, NotificationConfig playback, ActionMenuBuilder listener) {
        super();
        this.service = service;
        this.playback = playback;
        this.listener = listener;
        SessionCallback sessionCallback = new SessionCallback(this);
        this.queue = new ArrayList();
        this.foregroundHolder = new MediaNotification(service, playback);
        DeleteConfirmListener activeListener = new DeleteConfirmListener();
        PendingIntent mediaButtonIntent = PendingIntent.getBroadcast(service, 0, new Intent("android.intent.action.MEDIA_BUTTON"), PendingIntent.FLAG_IMMUTABLE);
        MediaSessionCompat session = new MediaSessionCompat(service, "MediaSessionService", null, mediaButtonIntent);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        this.player = new PlaybackState(service, session, listener);
        session.addOnActiveChangeListener(activeListener);
        session.setQueue(this.queue);
        // new Handler() binds to the calling thread's Looper, so session callbacks arrive on that
        // thread and the constructor needs a thread that has one.
        session.setCallback(sessionCallback, new Handler());
        this.mediaSession = session;
        PlaybackQueueManager stateHandler = this;
        // mediaSession must be assigned before this line, since the helper receives
        // this.mediaSession; the manager itself is passed in as well.
        this.queueState = new PlayerHelper(service, this.mediaSession, this.foregroundHolder, this.player, stateHandler, listener);
        this.mediaInfoUpdater = new app.floating.FloatWindowHost(service, new app.media.MultiRoleHandler(3, this));
    }

    /**
     * Unlike playItem, this does not pass the item to playQueueItem2. It stores it as current,
     * releases the helper and records a pending seek position.
     */
    public static final void prepareQueueItem2(PlaybackQueueManager manager, int position, MediaSessionCompat.QueueItem queueItem, Long playWhenReady) {
        PlaybackState state = manager.player;
        app.floating.PlayerConfig config = manager.service.toPlaybackItem(queueItem.getDescription());
        manager.mediaInfoUpdater.update(config);
        PlayerHelper helper = manager.queueState;
        MediaSessionCompat.QueueItem current = helper.getCurrentItem();
        Long noSeekPosition = null;
        MediaDescriptionCompat currentDescription = current == null ? null : current.getDescription();
        if (currentDescription != null) {
            manager.listener.onItemReplaced();
        }
        String message = "prepareQueueItem(" + queueItem + ")";
        Log.i("PlayerHelper", "i: " + message);
        helper.setCurrentItem(queueItem);
        helper.release();
        helper.setSeekPending(false);
        // Only a positive position becomes the pending seek: null or 0 gives null, and 30000 gives
        // 30000.
        helper.setPendingSeekPosition(playWhenReady != null && playWhenReady.longValue() > 0 ? playWhenReady : noSeekPosition);
        state.setActiveQueueItem(position, queueItem);
        long duration = PlaybackQueueManager.getDurationMs(queueItem);
        // A duration of 0, meaning no extras were found, leaves the PlaybackState duration as it
        // was.
        if (duration > 0) {
            state.setDuration(duration);
        }
        // Any non-null position, 0 included, is pushed to PlaybackState even when no seek is
        // pending.
        if (playWhenReady != null) {
            state.setPosition(playWhenReady.longValue());
        }
    }

    public static final void stopPlayback(PlaybackQueueManager manager) {
        // The session is deactivated first, and the pending seek is cleared before the helper is
        // released, so nothing replays after the stop.
        manager.mediaSession.setActive(false);
        PlayerHelper helper = manager.queueState;
        Log.i("PlayerHelper", "i: " + "stop()");
        helper.setPendingSeekPosition(null);
        helper.setSeekPending(false);
        helper.release();
        manager.foregroundHolder.service.stopForeground(1);
        manager.player.setState(1, 0);
    }

    /**
     * The floating window was closed by the user after playback stopped, so the notification goes
     * as well.
     */
    public static final void onSphereClosed(PlaybackQueueManager manager) {
        Log.i("PlayerHelper", "i: onSphereClosed()");
        NotificationManager notificationManager = (NotificationManager) manager.service.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(MediaNotification.NOTIFICATION_ID);
    }

    /**
     * The player-reported key wins whenever it is present, even with value 0. For example,
     * player_duration_ms=0 and duration_ms=180000 returns 0, while missing extras also return 0.
     */
    public static long getDurationMs(MediaSessionCompat.QueueItem queueItem) {
        BaseBundle extras = queueItem.getDescription().getExtras();
        Long fallback = null;
        Long playerDuration = extras == null || !extras.containsKey("key_media_description_extras_player_duration_ms") ? null : Long.valueOf(extras.getLong("key_media_description_extras_player_duration_ms"));
        if (playerDuration == null) {
            BaseBundle extras2 = queueItem.getDescription().getExtras();
            if (extras2 != null && extras2.containsKey("key_media_description_extras_duration_ms")) {
                fallback = Long.valueOf(extras2.getLong("key_media_description_extras_duration_ms"));
            }
            if (fallback != null) {
                return fallback.longValue();
            } else {
                return 0;
            }
        } else {
            return playerDuration.longValue();
        }
    }

    /**
     * Same lookup order as getDurationMs, using the position keys.
     */
    public static long getPositionMs(MediaSessionCompat.QueueItem queueItem) {
        BaseBundle extras = queueItem.getDescription().getExtras();
        Long fallback = null;
        Long playerPosition = extras == null || !extras.containsKey("key_media_description_extras_player_position_ms") ? null : Long.valueOf(extras.getLong("key_media_description_extras_player_position_ms"));
        if (playerPosition == null) {
            BaseBundle extras2 = queueItem.getDescription().getExtras();
            if (extras2 != null && extras2.containsKey("key_media_description_extras_position_ms")) {
                fallback = Long.valueOf(extras2.getLong("key_media_description_extras_position_ms"));
            }
            if (fallback != null) {
                return fallback.longValue();
            } else {
                return 0;
            }
        } else {
            return playerPosition.longValue();
        }
    }

    /**
     * Returns 0 when the controller has no playback state or extras, and when the key is absent,
     * because Bundle.getInt defaults to 0.
     */
    public final int getQueueSequence() {
        BaseBundle extras = null;
        PlaybackStateCompat playbackState = this.mediaSession.getController().getPlaybackState();
        if (playbackState != null) {
            extras = playbackState.getExtras();
        }
        if (extras != null) {
            return extras.getInt("key_queue_sequence");
        } else {
            return 0;
        }
    }

    public final void playItem(int position, MediaSessionCompat.QueueItem queueItem, Long playWhenReady) {
        app.floating.PlayerConfig config = this.service.toPlaybackItem(queueItem.getDescription());
        this.mediaInfoUpdater.update(config);
        PlayerHelper helper = this.queueState;
        MediaSessionCompat.QueueItem current = helper.getCurrentItem();
        if ((current == null ? null : current.getDescription()) != null) {
            this.listener.onItemReplaced();
        }
        helper.playQueueItem2(queueItem, playWhenReady);
        PlaybackState state = this.player;
        state.setActiveQueueItem(position, queueItem);
        long duration = PlaybackQueueManager.getDurationMs(queueItem);
        if (duration > 0) {
            state.setDuration(duration);
        }
        if (playWhenReady != null) {
            state.setPosition(playWhenReady.longValue());
        }
    }

    public final void onTrackEnded() {
        if (!PlaybackQueueManager.enabled) return;
        // A sequence value of 1 moves backwards when a track ends; any other value moves forwards.
        if (this.getQueueSequence() == 1) {
            this.skipToPrevious();
            return;
        }
        this.skipToNext();
    }

    public final void skipToNext() {
        ArrayList queue = this.queue;
        if (queue.isEmpty()) return;

        this.mediaSession.setQueue(queue);
        MediaSessionCompat.QueueItem current = this.queueState.getCurrentItem();

        // Stays -1 when nothing matches the current media id, so the next target becomes index 0.
        int currentIndex = -1;
        int index = 0;
        int size = queue.size();
        while (index < size) {
            Object element = queue.get(index);
            ++index;
            String mediaId = ((MediaSessionCompat.QueueItem)element).getDescription().getMediaId();
            String currentMediaId = null;
            if (current != null) {
                MediaDescriptionCompat currentDescription = current.getDescription();
                if (currentDescription != null) {
                    currentMediaId = currentDescription.getMediaId();
                }
            }
            if (Intrinsics.areEqual(mediaId, currentMediaId)) {
                currentIndex = index - 1;
                break;
            }
        }

        // Wraps at the end: with 3 items and the current one at index 2, (2+1)%3 gives 0.
        int target = (currentIndex + 1) % queue.size();
        if (target >= 0) {
            int queueSize = queue.size();
            if (target < queueSize) {
                MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem)queue.get(target);
                long savedPosition = PlaybackQueueManager.getPositionMs(item);
                long duration = PlaybackQueueManager.getDurationMs(item);
                // A saved position at or past a known duration restarts at 0, for example saved
                // 200000 with duration 180000. With duration 0, the saved position is kept.
                this.playItem(target, item, duration > 0 && savedPosition >= duration ? 0 : savedPosition);
                this.player.setState(10, 0);
                return;
            }
        }
    }

    public final void skipToPrevious() {
        ArrayList queue = this.queue;
        if (queue.isEmpty()) return;

        this.mediaSession.setQueue(queue);
        MediaSessionCompat.QueueItem current = this.queueState.getCurrentItem();

        int currentIndex = -1;
        int index = 0;
        int size = queue.size();
        while (index < size) {
            Object element = queue.get(index);
            ++index;
            String mediaId = ((MediaSessionCompat.QueueItem)element).getDescription().getMediaId();
            String currentMediaId = null;
            if (current != null) {
                MediaDescriptionCompat currentDescription = current.getDescription();
                if (currentDescription != null) {
                    currentMediaId = currentDescription.getMediaId();
                }
            }
            if (Intrinsics.areEqual(mediaId, currentMediaId)) {
                currentIndex = index - 1;
                break;
            }
        }

        // Adding size keeps the dividend non-negative: with 3 items, current 0 gives (3+0-1)%3=2,
        // the last item. An unmatched current (-1) gives (3-1-1)%3=1, the second item.
        int target = (queue.size() + currentIndex - 1) % queue.size();
        if (target >= 0) {
            int queueSize = queue.size();
            if (target < queueSize) {
                MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem)queue.get(target);
                long savedPosition = PlaybackQueueManager.getPositionMs(item);
                long duration = PlaybackQueueManager.getDurationMs(item);
                // This is the same restart rule as skipToNext, written as 1 <= duration <=
                // savedPosition.
                this.playItem(target, item, 1 <= duration && duration <= savedPosition ? 0 : savedPosition);
                this.player.setState(9, 0);
                return;
            }
        }
    }
}
