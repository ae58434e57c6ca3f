/*
 * Connects a MediaBrowserCompat to MediaSessionService and, once it is connected, wraps the
 * session token in a MediaControllerCompat. The controller's callback passes state, metadata and
 * repeat-mode changes on to the listeners list. Callers call connect first, queue work with
 * whenConnected until the controller exists, and end with disconnect, which drops the controller
 * and clears the queued work. positionTask and schedulePositionUpdates form a loop on the
 * main-thread handler that keeps running only while the session reports STATE_PLAYING and at least
 * one listener is registered. Before a connection, every getter returns null, 0 or false.
 */
package app.actions;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import app.audio.PlaybackCallback;

import com.norrenex.app.base.medai.MediaSessionService;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The player screen's link to MediaSessionService: it connects a MediaBrowserCompat, keeps the
 * session's controller, and passes the session's state, item, duration and position on to every
 * listener. While playing, the position is passed on twice a second.
 */
public final class MediaBrowserConnection {
    /**
     * Taken from getApplicationContext, so the connection keeps no reference to the activity that
     * created it.
     */
    public final Context context;
    /**
     * Bound to MediaSessionService with no root hints; connect and disconnect drive it, and the
     * callback below sets or drops the controller.
     */
    public final MediaBrowserCompat browser;
    /**
     * The session's controller, null until the browser has connected.
     */
    public MediaControllerCompat controller;
    /**
     * Each loop over the listeners iterates a copy, so a callback that adds or removes a listener
     * does not disturb the loop in progress.
     */
    public final ArrayList<PlaybackCallback> listeners = new ArrayList<>();
    /**
     * What waits for the connection (whenConnected), run in order once the browser has connected.
     */
    public final ArrayList<Runnable> onConnect = new ArrayList<>();
    /**
     * Controller callbacks are registered on this main-looper handler and positionTask is posted
     * to it, so those listener calls run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered on the controller in onConnected and unregistered in dropController.
     */
    public final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state is passed on as STATE_NONE, so listeners still hear that the state
            // changed.
            int playbackState = state != null ? state.getState() : PlaybackStateCompat.STATE_NONE;
            log("onPlaybackStateChanged(" + playbackState + ")");
            for (PlaybackCallback listener : new ArrayList<>(listeners)) {
                listener.onPlayerStateChanged(playbackState);
                // Buffered position is sent only with a real state object.
                if (state != null) {
                    listener.onBufferingUpdate(state.getBufferedPosition());
                }
            }
            // Re-checks isPlaying: a pause ends the position loop, and a return to playing starts
            // it again.
            schedulePositionUpdates();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Each listener gets the index, description and duration through notifyMedia, which
            // reads them from the controller rather than from this argument.
            log("onMetadataChanged(" + getCurrentMediaId() + ")");
            for (PlaybackCallback listener : new ArrayList<>(listeners)) {
                notifyMedia(listener);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            for (PlaybackCallback listener : new ArrayList<>(listeners)) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }

        @Override
        public void onSessionDestroyed() {
            log("onSessionDestroyed()");
            // Only the position loop stops here; the controller and its callback stay until
            // dropController runs.
            handler.removeCallbacks(positionTask);
        }
    };
    public final Runnable positionTask = new Runnable() {
        @Override
        public void run() {
            // getDuration returns 0 both before metadata arrives and without a controller.
            long duration = getDuration();
            // Without a known duration there is no end to measure against, so nothing is sent.
            if (duration > 0) {
                long position = getPosition();
                for (PlaybackCallback listener : new ArrayList<>(listeners)) {
                    listener.onPositionChanged(position, duration);
                }
            }
            // Reposts itself 500 ms later; schedulePositionUpdates removes any pending copy first,
            // so repeated scheduling leaves a single pending tick.
            schedulePositionUpdates();
        }
    };

    /**
     * Building the connection does not connect it; callers call connect.
     */
    public MediaBrowserConnection(Context context) {
        this.context = context.getApplicationContext();
        this.browser = new MediaBrowserCompat(this.context, new ComponentName(this.context, MediaSessionService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                log("onConnected()");
                // The session token exists only once the browser is connected, so the controller
                // can be built no earlier than here.
                MediaControllerCompat mediaController = new MediaControllerCompat(MediaBrowserConnection.this.context, browser.getSessionToken());
                mediaController.registerCallback(controllerCallback, handler);
                // The controller is set before listeners are notified and waiting actions run, so
                // notifyListener and whenConnected both see it.
                controller = mediaController;
                for (PlaybackCallback listener : new ArrayList<>(listeners)) {
                    notifyListener(listener);
                }
                schedulePositionUpdates();
                // The waiting actions are copied and cleared before any of them runs, so each runs
                // exactly once; an action that calls whenConnected again runs at once, because the
                // controller is now set.
                ArrayList<Runnable> waiting = new ArrayList<>(onConnect);
                onConnect.clear();
                for (Runnable action : waiting) {
                    action.run();
                }
            }

            @Override
            public void onConnectionSuspended() {
                log("onConnectionSuspended()");
                // Getters fall back to their defaults and whenConnected queues again; actions
                // already waiting stay queued for the next onConnected.
                dropController();
            }

            @Override
            public void onConnectionFailed() {
                log("onConnectionFailed()");
                dropController();
            }
        }, null);
    }

    public final void connect() {
        // isConnected is true only once a connection is established, so connect is not re-sent to
        // an already connected browser.
        if (!this.browser.isConnected()) {
            log("connect()");
            this.browser.connect();
        }
    }

    /**
     * Runs the action at once when the session's controller is there, else once the browser has
     * connected.
     */
    public final void whenConnected(Runnable action) {
        if (this.controller != null) {
            action.run();
        } else {
            this.onConnect.add(action);
        }
    }

    public final void disconnect() {
        log("disconnect()");
        // The controller and its callback go first, so no session event reaches listeners after
        // this point. Waiting actions are cleared so none runs on a later reconnect.
        dropController();
        this.onConnect.clear();
        this.browser.disconnect();
    }

    public final void dropController() {
        this.handler.removeCallbacks(this.positionTask);
        MediaControllerCompat mediaController = this.controller;
        if (mediaController != null) {
            mediaController.unregisterCallback(this.controllerCallback);
        }
        this.controller = null;
    }

    /**
     * Brings one listener up to date at once: the state, the current item with its duration, and
     * the position.
     */
    public final void notifyListener(PlaybackCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        MediaControllerCompat mediaController = this.controller;
        // Before the connection a new listener hears nothing; onConnected calls this for every
        // listener once the controller exists.
        if (mediaController == null) {
            return;
        }
        PlaybackStateCompat state = mediaController.getPlaybackState();
        listener.onPlayerStateChanged(state != null ? state.getState() : PlaybackStateCompat.STATE_NONE);
        notifyMedia(listener);
        // As in positionTask, a position is sent only when the duration is known.
        long duration = getDuration();
        if (duration > 0) {
            listener.onPositionChanged(getPosition(), duration);
        }
        // A newly added listener can start the position loop if playback is already running.
        schedulePositionUpdates();
    }

    public final void notifyMedia(PlaybackCallback listener) {
        MediaDescriptionCompat description = getCurrentDescription();
        List<MediaDescriptionCompat> queue = getQueue();
        // The index is -1 when the queue or the description is missing, or when the media id is
        // not in the queue. For a queue of ids a, b, c with b current, the index is 1.
        int index = queue != null && description != null ? indexOf(queue, description.getMediaId()) : -1;
        listener.onMediaChanged(index, description);
        listener.onDurationChanged(getDuration());
    }

    public final MediaControllerCompat.TransportControls getTransportControls() {
        MediaControllerCompat mediaController = this.controller;
        if (mediaController == null) {
            // Logs and returns null; each caller in this class checks for null before sending a
            // command.
            log("getTransportControls() without a connection");
            return null;
        }
        return mediaController.getTransportControls();
    }

    public final String getCurrentMediaId() {
        MediaControllerCompat mediaController = this.controller;
        if (mediaController == null) {
            return null;
        }
        MediaMetadataCompat metadata = mediaController.getMetadata();
        // The metadata's media id is preferred; without one, the id of the active queue item's
        // description is used.
        String mediaId = metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) : null;
        if (mediaId != null) {
            return mediaId;
        }
        MediaDescriptionCompat description = getCurrentDescription();
        return description != null ? description.getMediaId() : null;
    }

    /**
     * The descriptions of the session's queue, in queue order, or null before the connection.
     */
    public final List<MediaDescriptionCompat> getQueue() {
        MediaControllerCompat mediaController = this.controller;
        List<MediaSessionCompat.QueueItem> queue = mediaController != null ? mediaController.getQueue() : null;
        if (queue == null) {
            return null;
        }
        ArrayList<MediaDescriptionCompat> descriptions = new ArrayList<>(queue.size());
        for (MediaSessionCompat.QueueItem item : queue) {
            descriptions.add(item.getDescription());
        }
        return descriptions;
    }

    /**
     * The description of the queue item the session has active, else the one of its metadata.
     */
    public final MediaDescriptionCompat getCurrentDescription() {
        MediaControllerCompat mediaController = this.controller;
        if (mediaController == null) {
            return null;
        }
        PlaybackStateCompat state = mediaController.getPlaybackState();
        List<MediaSessionCompat.QueueItem> queue = mediaController.getQueue();
        if (state != null && queue != null) {
            // The match is by queue id, not by media id; when no item matches, the metadata's
            // description is used instead.
            long activeId = state.getActiveQueueItemId();
            for (MediaSessionCompat.QueueItem item : queue) {
                if (item.getQueueId() == activeId) {
                    return item.getDescription();
                }
            }
        }
        MediaMetadataCompat metadata = mediaController.getMetadata();
        return metadata != null ? metadata.getDescription() : null;
    }

    public final long getDuration() {
        MediaControllerCompat mediaController = this.controller;
        MediaMetadataCompat metadata = mediaController != null ? mediaController.getMetadata() : null;
        // Without metadata the duration is 0, and getLong also gives 0 when the metadata has no
        // duration key.
        return metadata != null ? metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) : 0L;
    }

    /**
     * The session's position, carried forward by the time passed since it was reported when the
     * state is playing.
     */
    public final long getPosition() {
        MediaControllerCompat mediaController = this.controller;
        PlaybackStateCompat state = mediaController != null ? mediaController.getPlaybackState() : null;
        if (state == null) {
            return 0L;
        }
        long position = state.getPosition();
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Extrapolates from the time of the last report. For example, a reported position of
            // 10,000 ms, 1,500 ms elapsed and speed 2.0 give 13,000 ms.
            position += (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime()) * state.getPlaybackSpeed());
        }
        long duration = getDuration();
        // The position is clamped to 0..duration when the duration is known: 130,500 with a
        // duration of 130,000 gives 130,000, and a negative value gives 0. With a duration of 0
        // only the lower bound applies.
        return duration > 0 && position > duration ? duration : Math.max(0L, position);
    }

    public final boolean isPlaying() {
        MediaControllerCompat mediaController = this.controller;
        PlaybackStateCompat state = mediaController != null ? mediaController.getPlaybackState() : null;
        return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    /**
     * Asks the service to leave the full-screen player for the floating window.
     */
    public final void showFloatingPlayer() {
        log("showFloatingPlayer()");
        MediaControllerCompat.TransportControls controls = getTransportControls();
        if (controls != null) {
            // Sent as a custom action, which the service has to recognise by this name.
            controls.sendCustomAction("action_show_float", null);
        }
    }

    public final void schedulePositionUpdates() {
        this.handler.removeCallbacks(this.positionTask);
        // The loop runs only while playing with at least one listener; otherwise the pending tick
        // is removed and nothing is posted.
        if (isPlaying() && !this.listeners.isEmpty()) {
            this.handler.postDelayed(this.positionTask, 500L);
        }
    }

    public static int indexOf(List<MediaDescriptionCompat> queue, String mediaId) {
        for (int i = 0; i < queue.size(); i++) {
            // areEqual is null-safe, so a null media id matches the first item whose id is also
            // null.
            if (Intrinsics.areEqual(queue.get(i).getMediaId(), mediaId)) {
                return i;
            }
        }
        return -1;
    }

    public static void log(String msg) {
        Log.i("LgMediaBrowserConnection", "i: ".concat(msg));
    }
}
