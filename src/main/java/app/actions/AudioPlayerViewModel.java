package app.actions;

import android.app.Application;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.lifecycle.AndroidViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.AppGlobals;
import app.prefs.PreferenceWrapper;

import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the audio player screen, kept by the activity: the connection to the playback service,
 * the speed and timer menus, and what the sheet last heard of the current item. Commands go to
 * the service through the connection's transport controls and are skipped while it is not
 * connected.
 */
public final class AudioPlayerViewModel extends AndroidViewModel {
    public final MediaBrowserConnection connection;
    /**
     * The same connection under the name part of the sheet's callbacks use.
     */
    public final MediaBrowserConnection mediaConnection;
    /**
     * Holds the chosen voice under "key_audio_voice_type".
     */
    public final PreferenceWrapper prefs = new PreferenceWrapper();
    /**
     * The speed menu. A speed the controller reports that is not listed shows as the fourth entry,
     * normal speed.
     */
    public final List<SpeedOption> speedOptions = Arrays.asList(
            new SpeedOption(0.5f, "0.5x", com.norrenex.app.ink.R.drawable.ic_audio_speed_0_5),
            new SpeedOption(0.75f, "0.75x", com.norrenex.app.ink.R.drawable.ic_audio_speed_0_75),
            new SpeedOption(0.9f, "0.9x", com.norrenex.app.ink.R.drawable.ic_audio_speed_0_9),
            new SpeedOption(1.0f, "1.0x", com.norrenex.app.ink.R.drawable.ic_audio_speed_1_0),
            new SpeedOption(1.25f, "1.25x", com.norrenex.app.ink.R.drawable.ic_audio_speed_1_25),
            new SpeedOption(1.5f, "1.5x", com.norrenex.app.ink.R.drawable.ic_audio_speed_1_5),
            new SpeedOption(2.0f, "2.0x", com.norrenex.app.ink.R.drawable.ic_audio_speed_2_0));
    /**
     * The timer menu: label and minutes. The last two entries are not timed: the one before last
     * stops when the current item ends, the last turns the timer off.
     */
    public final Pair[] timerOptions = {
            new Pair("15\u5206\u949f", 15),
            new Pair("30\u5206\u949f", 30),
            new Pair("60\u5206\u949f", 60),
            new Pair("90\u5206\u949f", 90),
            new Pair("\u64ad\u5b8c\u672c\u7bc7", 0),
            new Pair("\u4e0d\u5f00\u542f", 0)};
    /**
     * The checked timer entry; the timer starts off.
     */
    public int timerIndex = this.timerOptions.length - 1;
    /**
     * Time left on the timer in milliseconds.
     */
    public long timerMillis;
    /**
     * Duration and position of the current item in milliseconds, as the sheet last heard them.
     */
    public long duration;
    public long position;

    public AudioPlayerViewModel(Application application) {
        super(application);
        MediaBrowserConnection mediaBrowserConnection = new MediaBrowserConnection(application);
        this.connection = mediaBrowserConnection;
        this.mediaConnection = mediaBrowserConnection;
        mediaBrowserConnection.connect();
    }

    @Override
    public final void onCleared() {
        this.connection.disconnect();
    }

    /**
     * The voice type chosen for the audio, -1 when none has been chosen yet.
     */
    public final int getCurrentIndex() {
        return this.prefs.getPrefs().getInt("key_audio_voice_type", -1);
    }

    public final int getVoiceType() {
        return getCurrentIndex();
    }

    public final void play() {
        MediaBrowserConnection.log("play()");
        MediaControllerCompat.TransportControls controls = this.connection.getTransportControls();
        if (controls != null) {
            controls.play();
        }
    }

    /**
     * Starts playback again unless it is already running.
     */
    public final void resume() {
        if (!this.connection.isPlaying()) {
            play();
        }
    }

    public final void pause() {
        MediaBrowserConnection.log("pause()");
        MediaControllerCompat.TransportControls controls = this.connection.getTransportControls();
        if (controls != null) {
            controls.pause();
        }
    }

    public final void seekTo(int position) {
        MediaBrowserConnection.log("seekTo(" + position + ")");
        MediaControllerCompat.TransportControls controls = this.connection.getTransportControls();
        if (controls != null) {
            controls.seekTo(position);
        }
    }

    public final void playMedia(String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        MediaBrowserConnection.log("playMedia(" + mediaId + ")");
        MediaControllerCompat.TransportControls controls = this.connection.getTransportControls();
        if (controls != null) {
            controls.playFromMediaId(mediaId, null);
        }
    }

    /**
     * Readies the model for the item to be replaced (another voice of it): its duration is
     * forgotten, so the sheet waits for the new one before restoring the position.
     */
    public final void prepare() {
        this.duration = 0L;
    }

    /**
     * Remembers which item plays and tells the open reader, which shows it on its page.
     */
    public static void saveState(String mediaId, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        AudioPlayerActivity.playState = isPlaying ? 1 : 0;
        new PreferenceWrapper().getPrefs().edit().putString("key_audio_media_id", mediaId).putBoolean("key_audio_playing", isPlaying).apply();
        Intent intent = new Intent("ACTION_UPDATE_PLAY_STATUS");
        intent.putExtra("key_media_id", mediaId);
        intent.putExtra("key_is_playing", isPlaying);
        LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).sendBroadcast(intent);
    }
}
