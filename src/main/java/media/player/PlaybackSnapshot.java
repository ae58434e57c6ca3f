/*
 * An immutable value describing an analytics event. It holds when the event happened and the
 * timeline, window, period and position it refers to. It also holds the player's current timeline,
 * window, playing period, content position and buffered duration at that moment. equals and
 * hashCode cover all ten fields, so two snapshots match only when every field matches.
 */
package media.player;

import media.source.MediaPeriodId;

import java.util.Arrays;

import media.common.Timeline;

import core.util.ViewUtils;

public final class PlaybackSnapshot {

    /**
     * AnalyticsCollector fills this with the buffered duration, not an absolute position.
     */
    public final long bufferedPositionMs;
    public final long contentPositionMs;
    public final long elapsedRealtimeMs;
    public final MediaPeriodId mediaPeriodId;
    /**
     * The After fields hold the player's current state when the snapshot was taken, which can
     * differ from the event's own timeline, window and period.
     */
    public final MediaPeriodId mediaPeriodIdAfter;
    public final long positionMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final Timeline timelineAfter;
    public final int windowIndexAfter;

    public PlaybackSnapshot(long elapsedRealtimeMs, Timeline window, int windowIndex, MediaPeriodId mediaPeriodId, long positionMs, Timeline timelineAfter, int windowIndexAfter, MediaPeriodId mediaPeriodIdAfter, long contentPositionMs, long bufferedPositionMs) {
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.timeline = window;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.positionMs = positionMs;
        this.timelineAfter = timelineAfter;
        this.windowIndexAfter = windowIndexAfter;
        this.mediaPeriodIdAfter = mediaPeriodIdAfter;
        this.contentPositionMs = contentPositionMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof.
        if (obj == null || PlaybackSnapshot.class != obj.getClass()) {
            return false;
        }
        PlaybackSnapshot eventTime = (PlaybackSnapshot) obj;
        // The primitive fields are compared first, so the Timeline and period comparisons run only
        // when all of them match.
        return this.elapsedRealtimeMs == eventTime.elapsedRealtimeMs && this.windowIndex == eventTime.windowIndex && this.positionMs == eventTime.positionMs && this.windowIndexAfter == eventTime.windowIndexAfter && this.contentPositionMs == eventTime.contentPositionMs && this.bufferedPositionMs == eventTime.bufferedPositionMs && ViewUtils.equal(this.timeline, eventTime.timeline) && ViewUtils.equal(this.mediaPeriodId, eventTime.mediaPeriodId) && ViewUtils.equal(this.timelineAfter, eventTime.timelineAfter) && ViewUtils.equal(this.mediaPeriodIdAfter, eventTime.mediaPeriodIdAfter);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal snapshots hash equally; long
        // and int values are boxed into the array.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.elapsedRealtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.positionMs), this.timelineAfter, Integer.valueOf(this.windowIndexAfter), this.mediaPeriodIdAfter, Long.valueOf(this.contentPositionMs), Long.valueOf(this.bufferedPositionMs)});
    }
}
