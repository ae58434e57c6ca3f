/*
 * Reacts to system audio focus changes on behalf of a PlayerHelper. Transient or permanent loss
 * pauses through pause2, and a duckable loss halves the player volume. Regaining focus restores
 * full volume and calls start2 only when the player's queried state is 3.
 */
package app.actions;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerHelper owner;

    public AudioFocusListener(PlayerHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int focus) {
        PlayerHelper owner = this.owner;
        // The value -3 is the duckable transient loss handled in the else branch below; any value
        // not matched there or here is ignored.
        if (focus != -3) {
            if (focus == -2) {
                Log.i("PlayerHelper", "i: " + "onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)");
                owner.pause2();
            } else if (focus == -1) {
                Log.i("PlayerHelper", "i: " + "onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)");
                owner.pause2();
            } else if (focus == 1) {
                Log.i("PlayerHelper", "i: " + "onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)");
                MediaPlayerAdapter adapter = owner.getPlayer();
                // A missing player yields -1, so start2 is skipped.
                int state = adapter != null ? adapter.queryInt() : -1;
                if (3 == state) {
                    owner.start2();
                }
                // The player is fetched again after start2 and set to full volume, undoing an
                // earlier duck even when playback was not resumed.
                MediaPlayerAdapter currentAdapter = owner.getPlayer();
                if (currentAdapter != null) {
                    currentAdapter.setVolume(1f, 1f);
                }
            }
        } else {
            Log.i("PlayerHelper", "i: " + "onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)");
            MediaPlayerAdapter adapter = owner.getPlayer();
            if (adapter != null) {
                adapter.setVolume(0.5f, 0.5f);
            }
        }
    }
}
