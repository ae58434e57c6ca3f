/*
 * Click handler for the floating sphere that drives media playback through the
 * PlaybackQueueManager held by the MultiRoleHandler. Type 0 closes the sphere, stops playback when
 * a queue item is loaded and reports the close to the manager. Any other type toggles between play
 * and pause based on the clicked view's selected state and updates the play control to match.
 */
package app.floating;

import app.actions.PlaybackQueueManager;
import app.media.MultiRoleHandler;

import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.util.Log;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayControlClick implements Function1 {
    public final int type;
    public final FloatWindowHost host;
    public final MultiRoleHandler handler;

    public PlayControlClick(FloatWindowHost floatWindowHost, MultiRoleHandler multiRoleHandler, int i) {
        this.type = i;
        this.host = floatWindowHost;
        this.handler = multiRoleHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        FloatWindowHost floatWindowHost = this.host;
        MultiRoleHandler multiRoleHandler = this.handler;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                floatWindowHost.close();
                Log.i("LgMediaSessionConnector", "i: ".concat("LevitatedSphere.Callback onClose()"));
                PlaybackQueueManager manager = (PlaybackQueueManager) multiRoleHandler.target;
                QueueItem queueItem = manager.queueState.getCurrentItem();
                // Playback is only stopped when a queue item is loaded
                if ((queueItem != null ? queueItem.getDescription() : null) != null) {
                    PlaybackQueueManager.stopPlayback(manager);
                }
                PlaybackQueueManager.onSphereClosed(manager);
                // After a close, the play control is always shown as not playing.
                FloatWindowHost.setPlaying(floatWindowHost.playControlView, false);
                return unit;
            default:
                PlaybackQueueManager playbackQueueManager = (PlaybackQueueManager) multiRoleHandler.target;
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // isSelected is read after onPlayControlClicked has run; a selected view is taken
                // to mean playing, so clicking it pauses, and an unselected one starts play.
                floatWindowHost.onPlayControlClicked();
                if (it.isSelected()) {
                    Log.i("LgMediaSessionConnector", "i: ".concat("LevitatedSphere.Callback onPause()"));
                    playbackQueueManager.mediaSession.getController().getTransportControls().pause();
                } else {
                    Log.i("LgMediaSessionConnector", "i: ".concat("LevitatedSphere.Callback onStart()"));
                    playbackQueueManager.mediaSession.getController().getTransportControls().play();
                }
                // The new playing state is the opposite of the selection read here, and it is
                // applied after the transport command has been sent.
                FloatWindowHost.setPlaying(floatWindowHost.playControlView, !it.isSelected());
                Log.d("LevitatedSphere", "ivPlayControl is click, isSelected: " + !it.isSelected());
                return unit;
        }
    }
}
