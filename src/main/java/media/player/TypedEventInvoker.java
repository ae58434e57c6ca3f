/*
 * A listener and invoker whose int kind is fixed at construction; invoke casts its argument to
 * EventTarget and branches on kind. AnalyticsCollector hands instances to its listener set through
 * sendEvent, and passes a kind-22 instance into the ListenerSet constructor. Only kind 9 changes
 * the target, setting loadErrorState to 1.
 */
package media.player;

import media.source.LoadEventInfo;
import media.source.MediaLoadData;

import java.io.IOException;

import media.common.EventFlags;

import media.util.Invoker;
import media.util.Listener;

public final class TypedEventInvoker implements Listener, Invoker {
    public final int kind;

    @Override
    public void onEvent(Object obj, EventFlags eventFlags) {
        EventTarget eventTarget = (EventTarget) obj;
    }

    public TypedEventInvoker(int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        // The cast comes before the switch, so every kind rejects a non-EventTarget argument. Each
        // branch's getClass throws NullPointerException on null.
        EventTarget eventTarget = (EventTarget) obj;
        switch (kind) {
            case 0:
                eventTarget.getClass();
                return;
            case 1:
                eventTarget.getClass();
                return;
            case 2:
                eventTarget.getClass();
                return;
            case 3:
                eventTarget.getClass();
                return;
            case 4:
                eventTarget.getClass();
                return;
            case 5:
                eventTarget.getClass();
                return;
            case 6:
                eventTarget.getClass();
                return;
            case 7:
                eventTarget.getClass();
                return;
            case 8:
                eventTarget.getClass();
                return;
            case 9:
                eventTarget.getClass();
                // Kind 9 comes from the five-argument constructor, which onLoadError in
                // AnalyticsCollector uses.
                eventTarget.loadErrorState = 1;
                return;
            case 10:
                eventTarget.getClass();
                return;
            case 11:
                eventTarget.getClass();
                return;
            case 12:
                eventTarget.getClass();
                return;
            case 13:
                eventTarget.getClass();
                return;
            case 14:
                eventTarget.getClass();
                return;
            case 15:
                eventTarget.getClass();
                return;
            case 16:
                eventTarget.getClass();
                return;
            case 17:
                eventTarget.getClass();
                return;
            case 18:
                eventTarget.getClass();
                return;
            case 19:
                eventTarget.getClass();
                return;
            case 20:
                eventTarget.getClass();
                return;
            case 21:
                eventTarget.getClass();
                return;
            case 23:
                eventTarget.getClass();
                return;
            case 24:
                eventTarget.getClass();
                return;
            case 25:
                eventTarget.getClass();
                return;
            case 26:
                eventTarget.getClass();
                return;
            case 27:
                eventTarget.getClass();
                return;
            case 28:
                eventTarget.getClass();
                return;
            // Kinds with no case land here, such as the 22 used for AnalyticsCollector's listener
            // set.
            default:
                eventTarget.getClass();
                return;
        }
    }

    public TypedEventInvoker(PlaybackSnapshot eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Every call of this constructor yields kind 9, whatever its arguments.
        this.kind = 9;
    }
}
