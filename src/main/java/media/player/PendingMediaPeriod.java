/*
 * Tracks one window and, when given an ad period, that ad, keyed by a window sequence number.
 * isEventRelevant compares an event snapshot's window and period against the stored sequence
 * number, period position, ad group and ad index. updateWindowIndex remaps the window index across
 * a timeline change, using the owner's scratch window and period.
 */
package media.player;

import media.source.MediaPeriodId;

import media.common.Timeline;
import media.common.Window;

public final class PendingMediaPeriod {

    /**
     * Supplies the scratch Window and Period that updateWindowIndex fills.
     */
    public final MediaPeriodOwner owner;
    public final String windowUid;
    /**
     * Set by the constructor only for an ad period; stays null for a content period or no period.
     */
    public MediaPeriodId mediaPeriodId;
    public int windowIndex;
    public boolean isReleased;
    /**
     * Holds the window sequence number, not a time; it is -1 when created without a period id.
     */
    public long eventTimeUs;
    public boolean hasPendingUpdate;

    public PendingMediaPeriod(MediaPeriodOwner mediaPeriodOwner, String str, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.owner = mediaPeriodOwner;
        this.windowUid = str;
        this.windowIndex = windowIndex;
        // With -1 here, isEventRelevant rejects every event that has a period id.
        this.eventTimeUs = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    public final boolean isEventRelevant(PlaybackSnapshot eventTime) {
        MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        Timeline timeline = eventTime.timeline;
        if (mediaPeriodId != null) {
            long sequenceNumber = this.eventTimeUs;
            if (sequenceNumber == -1) {
                return false;
            }
            // A later window sequence number is always relevant; only events at or before this one
            // reach the finer checks below.
            if (mediaPeriodId.windowSequenceNumber <= sequenceNumber) {
                MediaPeriodId mediaPeriodId2 = this.mediaPeriodId;
                if (mediaPeriodId2 == null) {
                    return false;
                }
                int adGroupIndex = mediaPeriodId2.adGroupIndex;
                int indexOfPeriod2 = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
                int indexOfPeriod = timeline.getIndexOfPeriod(mediaPeriodId2.periodUid);
                // An earlier window sequence number than the stored ad's, or an earlier period in
                // the timeline, is not relevant; a later period is.
                if (mediaPeriodId.windowSequenceNumber < mediaPeriodId2.windowSequenceNumber || indexOfPeriod2 < indexOfPeriod) {
                    return false;
                }
                // Same period: an ad event must come after the stored ad. Stored group 1 index 0
                // accepts group 1 index 1 or group 2, but rejects group 1 index 0 or group 0. A
                // content event is rejected when its next ad group is at or before the stored
                // group.
                if (indexOfPeriod2 <= indexOfPeriod) {
                    if (mediaPeriodId.isAd()) {
                        int eventAdGroupIndex = mediaPeriodId.adGroupIndex;
                        int eventAdIndex = mediaPeriodId.adIndexInAdGroup;
                        if (eventAdGroupIndex <= adGroupIndex && (eventAdGroupIndex != adGroupIndex || eventAdIndex <= mediaPeriodId2.adIndexInAdGroup)) {
                            return false;
                        }
                    } else {
                        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
                        if (nextAdGroupIndex != -1 && nextAdGroupIndex <= adGroupIndex) {
                            return false;
                        }
                    }
                }
            }
        } else if (this.windowIndex == eventTime.windowIndex) {
            // Without a period id only the window matters, so an event in a different window is
            // relevant.
            return false;
        }
        return true;
    }

    /**
     * Returns true if the window survives the timeline change and, when an ad period is stored,
     * that period still exists in the new timeline.
     */
    public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
        int index = this.windowIndex;
        found:
        {
            // The window's periods are looked up by uid in the new timeline in order. The first
            // one found gives the new window index, and none found gives -1.
            if (index < oldTimeline.getWindowCount()) {
                MediaPeriodOwner owner = this.owner;
                Window window = owner.window;
                oldTimeline.getWindow(index, window);
                for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                    int indexOfPeriod = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (indexOfPeriod != -1) {
                        index = newTimeline.getPeriod(indexOfPeriod, owner.period, false).windowIndex;
                        break found;
                    }
                }
                index = -1;
            } else if (index >= newTimeline.getWindowCount()) {
                // An index already past the old timeline is kept if the new one has enough
                // windows; for example, index 3 with 5 new windows stays 3.
                index = -1;
            }
        }
        // The index is written even when it becomes -1, so later calls see the window as lost.
        this.windowIndex = index;
        if (index != -1) {
            MediaPeriodId mediaPeriodId2 = this.mediaPeriodId;
            if (mediaPeriodId2 == null || newTimeline.getIndexOfPeriod(mediaPeriodId2.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }
}
