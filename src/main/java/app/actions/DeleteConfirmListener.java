package app.actions;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

/**
 * Logs each time the playback session turns active or inactive.
 */
public final class DeleteConfirmListener implements MediaSessionCompat.OnActiveChangeListener {
    @Override
    public final void onActiveChanged() {
        Log.i("MediaSessionService", "onActiveChanged()");
    }
}
