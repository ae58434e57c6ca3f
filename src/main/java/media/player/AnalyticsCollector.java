/*
 * Turns player and media-source callbacks into analytics events, each stamped with a
 * PlaybackSnapshot of when and where it happened. Every callback first builds a snapshot for the
 * playing period, for the reading period, or for a given window and period. Then sendEvent records
 * it in eventTimes under an event flag and passes the flag and an invoker to the listener set.
 * Snapshot building reads the attached player, so attachPlayer must run before any callback
 * arrives. The MediaPeriodQueue holds the playing and reading period ids, and it is refreshed on
 * timeline changes and position discontinuities before their snapshot is taken.
 */
package media.player;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import media.source.LoadEventInfo;
import media.source.MediaLoadData;
import media.source.MediaPeriodId;
import media.source.MediaSourceListener;

import java.io.IOException;
import java.util.List;

import media.common.DeviceInfo;
import media.common.MediaItem;
import media.common.Metadata;
import media.common.Period;
import media.common.PlaybackException;
import media.common.PlaybackParameters;
import media.common.Player;
import media.common.PlayerListener;
import media.common.PositionInfo;
import media.common.Timeline;
import media.common.TrackSelectionParameters;
import media.common.Tracks;
import media.common.VideoSize;
import media.common.Window;

import media.text.CueGroup;

import media.util.Assertions;
import media.util.Clock;
import media.util.HandlerWrapper;
import media.util.Listener;
import media.util.ListenerSet;
import media.util.Util;

import collect.ImmutableList;
import collect.ImmutableMap;

import media.queue.MediaPeriodQueue;

import playback.ExoPlaybackException;
import playback.PlaybackParametersEvent;
import playback.PlayerImpl;

import media.events.PositionChangeEvent;

import app.dispatch.DispatchTask;

import app.ui.insets.CallbackDispatcher;

import media.analytics.AnalyticsListener;

public final class AnalyticsCollector implements PlayerListener, MediaSourceListener, AnalyticsListener {

    /**
     * Null until attachPlayer. The snapshot builders dereference it, so a callback that arrives
     * before attaching throws NullPointerException.
     */
    public Player player;
    /**
     * Created from the clock for the player's looper in attachPlayer.
     */
    public HandlerWrapper handler;
    /**
     * Holds the playing, reading and queued period ids and a map from period id to its timeline.
     * That map decides how each event's window is resolved.
     */
    public final MediaPeriodQueue mediaPeriodQueue;
    /**
     * Scratch objects that timeline lookups fill in place. Each lookup overwrites them, so values
     * read from them only hold until the next lookup.
     */
    public final Period period;
    public final Window window;
    /**
     * Latest snapshot per event flag. A later event with the same flag, such as the two cue
     * callbacks on 27, replaces the earlier entry.
     */
    public final SparseArray eventTimes;
    /**
     * Reset to false by a position discontinuity with reason 1.
     */
    public boolean released;
    public final Clock clock;
    /**
     * Rebuilt in attachPlayer around the same listeners but bound to the player's looper.
     */
    public ListenerSet listeners;

    public AnalyticsCollector(Clock clock) {
        // getClass throws NullPointerException for a null clock before anything is assigned.
        clock.getClass();
        this.clock = clock;
        int sdkInt = Util.SDK_INT;
        Looper myLooper = Looper.myLooper();
        // Until attachPlayer rebinds them, listeners use the constructing thread's looper, or the
        // main looper if that thread has none.
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        TypedEventInvoker iterationFinishedEvent = new TypedEventInvoker(22);
        this.listeners = new ListenerSet(looper, clock, iterationFinishedEvent);
        this.period = new Period();
        this.window = new Window();
        // The queue gets the same Period scratch object this collector uses.
        this.mediaPeriodQueue = new MediaPeriodQueue(this.period);
        this.eventTimes = new SparseArray();
    }

    /**
     * Looks the period up in the queue's timeline map. On a hit, the event is placed in the window
     * that owns the period within that timeline. A null id, or a period the map lacks, falls back
     * to the player's current window with no period id.
     */
    public final PlaybackSnapshot generateEventTimeForMediaPeriod(MediaPeriodId mediaPeriodId) {
        Timeline timeline;
        this.player.getClass();
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (Timeline) ((ImmutableMap) this.mediaPeriodQueue.periodIdToTimeline).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timeline != null) {
            return createEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId);
        }
        int currentIndex = ((PlayerImpl) this.player).getCurrentWindowIndex();
        Timeline currentTimeline = ((PlayerImpl) this.player).getCurrentTimeline();
        // A current index outside the current timeline, for example index 2 when it has 2 windows,
        // is paired with Timeline.EMPTY instead of that timeline.
        return createEventTime(currentIndex >= currentTimeline.getWindowCount() ? Timeline.EMPTY : currentTimeline, currentIndex, null);
    }

    /**
     * Samples one moment: the event's own window, period and position, plus the player's current
     * timeline, window, playing period, content position and buffered duration, all packed into a
     * PlaybackSnapshot.
     */
    public final PlaybackSnapshot createEventTime(Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        if (timeline.isEmpty()) {
            // An empty timeline carries no period, so the snapshot gets no period id either.
            mediaPeriodId = null;
        }
        this.clock.getClass();
        // The timestamp comes straight from SystemClock.elapsedRealtime.
        long elapsedRealtimeMs = SystemClock.elapsedRealtime();
        // The event counts as the current window only if its timeline equals the player's current
        // timeline and the window indices match.
        boolean isCurrentWindow = timeline.equals(((PlayerImpl) this.player).getCurrentTimeline()) && windowIndex == ((PlayerImpl) this.player).getCurrentWindowIndex();
        long positionMs = 0L;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            // An ad period reports the playback position within the ad only while that exact ad is
            // playing. Any other ad keeps 0.
            if (isCurrentWindow && ((PlayerImpl) this.player).getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex && ((PlayerImpl) this.player).getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
                PlayerImpl adPlayerImpl = (PlayerImpl) this.player;
                adPlayerImpl.verifyApplicationThread();
                positionMs = adPlayerImpl.getCurrentPositionMs(adPlayerImpl.playbackInfo);
            }
        } else if (isCurrentWindow) {
            // Content events, or events with no period, in the current window use the player's
            // live position.
            PlayerImpl playerImpl = (PlayerImpl) this.player;
            playerImpl.verifyApplicationThread();
            positionMs = playerImpl.getCurrentPositionMs(playerImpl.playbackInfo);
        } else if (!timeline.isEmpty()) {
            // Any other window of a non-empty timeline reports its default start position, so
            // 1500000 microseconds becomes 1500 ms. An empty timeline that is not current keeps 0.
            positionMs = Util.usToMs(timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs);
        }
        MediaPeriodId currentMediaPeriodId = (MediaPeriodId) this.mediaPeriodQueue.playing;
        Timeline currentTimeline = ((PlayerImpl) this.player).getCurrentTimeline();
        int currentWindowIndex = ((PlayerImpl) this.player).getCurrentWindowIndex();
        long contentPositionMs = ((PlayerImpl) this.player).getContentPosition();
        PlayerImpl playerImpl2 = (PlayerImpl) this.player;
        playerImpl2.verifyApplicationThread();
        // Filled with the buffered duration converted from microseconds, for example 2500000
        // becomes 2500 ms.
        long bufferedDurationMs = Util.usToMs(playerImpl2.playbackInfo.bufferedDurationUs);
        return new PlaybackSnapshot(elapsedRealtimeMs, timeline, windowIndex, mediaPeriodId, positionMs, currentTimeline, currentWindowIndex, currentMediaPeriodId, contentPositionMs, bufferedDurationMs);
    }

    /**
     * Resolves load and source events. A period with a known timeline goes through
     * generateEventTimeForMediaPeriod. An unknown period is stamped against Timeline.EMPTY, where
     * createEventTime drops its id. With no period, the current timeline is used only if
     * windowIndex fits; index 3 of a 3-window timeline gets Timeline.EMPTY.
     */
    public final PlaybackSnapshot generateEventTime(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        if (mediaPeriodId != null) {
            if (((Timeline) ((ImmutableMap) this.mediaPeriodQueue.periodIdToTimeline).get(mediaPeriodId)) != null) {
                return generateEventTimeForMediaPeriod(mediaPeriodId);
            }
            return createEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        Timeline currentTimeline = ((PlayerImpl) this.player).getCurrentTimeline();
        return createEventTime(windowIndex >= currentTimeline.getWindowCount() ? Timeline.EMPTY : currentTimeline, windowIndex, null);
    }

    /**
     * The snapshot is stored under its flag before the listener set is called, so eventTimes
     * already holds it when the event goes out.
     */
    public final void sendEvent(PlaybackSnapshot playbackSnapshot, int eventFlag, Listener listener) {
        this.eventTimes.put(eventFlag, playbackSnapshot);
        this.listeners.sendEvent(eventFlag, listener);
    }

    public final PlaybackSnapshot generateCurrentPlaybackEventTime() {
        // A null playing id falls back to the player's current window.
        return generateEventTimeForMediaPeriod((MediaPeriodId) this.mediaPeriodQueue.playing);
    }

    public final PlaybackSnapshot generateReadingEventTime() {
        // Surface size, playback parameters, volume and skip-silence events use this reading
        // period rather than the playing one.
        return generateEventTimeForMediaPeriod((MediaPeriodId) this.mediaPeriodQueue.reading);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // Load and upstream events bring their own window and period, so they use
        // generateEventTime, with flags 1000 to 1004.
        PlaybackSnapshot generateEventTime = generateEventTime(windowIndex, mediaPeriodId);
        sendEvent(generateEventTime, 1004, new DispatchTask(generateEventTime, 10, mediaLoadData));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(generateEventTime(windowIndex, mediaPeriodId), 1002, new TypedEventInvoker(20));
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        PlaybackSnapshot generateEventTime = generateEventTime(windowIndex, mediaPeriodId);
        // The invoker built from these arguments has kind 9, whose invoke sets loadErrorState to 1
        // on each target.
        sendEvent(generateEventTime, 1003, new TypedEventInvoker(generateEventTime, loadEventInfo, mediaLoadData, iOException, wasCanceled));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(generateEventTime(windowIndex, mediaPeriodId), 1001, new ListenerAdapter(0));
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(generateEventTime(windowIndex, mediaPeriodId), 1000, new ListenerAdapter(9));
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        sendEvent(generateReadingEventTime(), 24, new ListenerAdapter(6));
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlaybackSnapshot generateReadingEventTime = generateReadingEventTime();
        sendEvent(generateReadingEventTime, 25, new PlaybackParametersEvent(generateReadingEventTime, playbackParameters));
    }

    @Override
    public final void onVolumeChanged(float volume) {
        sendEvent(generateReadingEventTime(), 22, new TypedEventInvoker(6));
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        sendEvent(generateCurrentPlaybackEventTime(), 14, new ListenerAdapter(14));
    }

    public final void attachPlayer(PlayerImpl player, Looper looper) {
        // A second attach is allowed only when the queue holds no periods; otherwise checkState
        // fails.
        Assertions.checkState(this.player == null || ((ImmutableList) this.mediaPeriodQueue.periods).isEmpty());
        player.getClass();
        this.player = player;
        this.handler = this.clock.createHandler(looper, null);
        ListenerSet listenerSet = this.listeners;
        // The rebuilt set keeps the old listeners, clock and throwsExceptions setting. It takes
        // the player's looper and an iteration-finished event built from this collector and the
        // player.
        DispatchTask iterationFinishedEvent = new DispatchTask(this, 9, player);
        Clock listenerClock = listenerSet.clock;
        this.listeners = new ListenerSet(listenerSet.listeners, looper, listenerClock, iterationFinishedEvent, listenerSet.throwsExceptions);
    }

    @Override
    public final void onCues(List list) {
        sendEvent(generateCurrentPlaybackEventTime(), 27, new TypedEventInvoker(21));
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        // Shares flag 27 with the list-based onCues, each with its own invoker.
        sendEvent(generateCurrentPlaybackEventTime(), 27, new ListenerAdapter(13));
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        sendEvent(generateCurrentPlaybackEventTime(), 1, new TypedEventInvoker(5));
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        sendEvent(generateCurrentPlaybackEventTime(), 13, new TypedEventInvoker(3));
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        sendEvent(generateCurrentPlaybackEventTime(), 2, new ListenerAdapter(12));
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        sendEvent(generateCurrentPlaybackEventTime(), 3, new TypedEventInvoker(1));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        sendEvent(generateCurrentPlaybackEventTime(), 7, new TypedEventInvoker(13));
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        // This is the only event sent under a negative flag.
        sendEvent(generateCurrentPlaybackEventTime(), -1, new TypedEventInvoker(10));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        sendEvent(generateCurrentPlaybackEventTime(), 6, new TypedEventInvoker(15));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason, boolean playWhenReady) {
        sendEvent(generateCurrentPlaybackEventTime(), 5, new TypedEventInvoker(19));
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        MediaPeriodId mediaPeriodId;
        PlaybackSnapshot playbackSnapshot;
        // Prefer the media period the error was raised for, if the exception carries one
        if ((playbackException instanceof ExoPlaybackException) && (mediaPeriodId = ((ExoPlaybackException) playbackException).mediaPeriodId) != null) {
            playbackSnapshot = generateEventTimeForMediaPeriod(mediaPeriodId);
        } else {
            playbackSnapshot = generateCurrentPlaybackEventTime();
        }
        sendEvent(playbackSnapshot, 10, new CallbackDispatcher(playbackSnapshot, playbackException, 9));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        MediaPeriodId mediaPeriodId;
        PlaybackSnapshot playbackSnapshot;
        if ((playbackException instanceof ExoPlaybackException) && (mediaPeriodId = ((ExoPlaybackException) playbackException).mediaPeriodId) != null) {
            playbackSnapshot = generateEventTimeForMediaPeriod(mediaPeriodId);
        } else {
            playbackSnapshot = generateCurrentPlaybackEventTime();
        }
        // Shares flag 10 with onPlayerError, so whichever runs later holds the eventTimes entry
        // for 10.
        sendEvent(playbackSnapshot, 10, new TypedEventInvoker(18));
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        sendEvent(generateCurrentPlaybackEventTime(), 4, new TypedEventInvoker(25));
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        sendEvent(generateCurrentPlaybackEventTime(), 8, new ListenerAdapter(2));
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        sendEvent(generateReadingEventTime(), 23, new ListenerAdapter(10));
    }

    @Override
    public final void onTimelineChanged(int reason) {
        Player player = this.player;
        player.getClass();
        MediaPeriodQueue mediaPeriodQueue = this.mediaPeriodQueue;
        // The playing id is re-resolved and the queue is given the new timeline before the
        // snapshot, so the event is stamped with the updated period state.
        mediaPeriodQueue.playing = MediaPeriodQueue.resolvePlayingPeriodId(player, (ImmutableList) mediaPeriodQueue.periods, (MediaPeriodId) mediaPeriodQueue.playingPeriodId, (Period) mediaPeriodQueue.period);
        mediaPeriodQueue.update(((PlayerImpl) player).getCurrentTimeline());
        sendEvent(generateCurrentPlaybackEventTime(), 0, new TypedEventInvoker(4));
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        sendEvent(generateCurrentPlaybackEventTime(), 28, new TypedEventInvoker(11));
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        sendEvent(generateCurrentPlaybackEventTime(), 12, new ListenerAdapter(11));
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo positionInfo, PositionInfo positionInfo2) {
        if (reason == 1) {
            this.released = false;
        }
        Player player = this.player;
        player.getClass();
        MediaPeriodQueue mediaPeriodQueue = this.mediaPeriodQueue;
        // Only the playing id is re-resolved here; unlike onTimelineChanged, the queue is not
        // given a new timeline.
        mediaPeriodQueue.playing = MediaPeriodQueue.resolvePlayingPeriodId(player, (ImmutableList) mediaPeriodQueue.periods, (MediaPeriodId) mediaPeriodQueue.playingPeriodId, (Period) mediaPeriodQueue.period);
        PlaybackSnapshot generateCurrentPlaybackEventTime = generateCurrentPlaybackEventTime();
        // The event gets the reason and both position infos, stamped after the playing id is
        // refreshed.
        sendEvent(generateCurrentPlaybackEventTime, 11, new PositionChangeEvent(generateCurrentPlaybackEventTime, reason, positionInfo, positionInfo2));
    }
}
