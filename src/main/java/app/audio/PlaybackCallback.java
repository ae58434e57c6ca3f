/*
 * Reacts to player events for an audio player sheet, keeping its binding and view model in step
 * with playback. Only type 1 does anything: its target is cast to AudioPlayerSheet, and every
 * other type ignores all events. The buffering, media, seek and repeat-mode callbacks are empty
 * for every type. A duration change shows the total time and restores a saved position. A state
 * change sets the play button and fade and may start the timer countdown. A position change moves
 * the slider and progress text, handles the end of the track by timer option, and updates the
 * remaining-minutes label.
 */
package app.audio;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.widget.TextView;

import app.actions.AudioPlayerViewModel;
import app.actions.MediaBrowserConnection;
import app.binding.FragmentAudioPlayerBinding;
import app.helpers.DateUtils;
import app.tasks.CountdownTask;
import app.webreader.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCallback {
    public final int type;
    /**
     * Each type-1 handler casts this to AudioPlayerSheet, so for that type it must be one.
     */
    public final Object target;

    public PlaybackCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final void onBufferingUpdate(long j) {
    }

    public void onDurationChanged(long duration) {
        switch (this.type) {
            case 1:
                AudioPlayerSheet fragment = (AudioPlayerSheet) this.target;
                Log.i("AudioPlayerFragment", "onDuration: " + duration);
                // A zero or negative duration leaves the label and the view model's duration
                // unchanged, but the restore check below still runs.
                if (duration > 0) {
                    FragmentAudioPlayerBinding binding = (FragmentAudioPlayerBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvRemain.setText(DateUtils.formatDuration(duration));
                    fragment.getViewModel().duration = duration;
                }
                long j2 = fragment.lastProgress;
                // Restore a saved position once the duration is known
                if (1001 <= j2 && j2 < duration) {
                    // Example: a lastProgress of 30000 with a duration of 180000 seeks to 30000
                    // and clears it. A value of 1000 or less, or one at or past the duration, is
                    // neither used nor cleared.
                    fragment.getViewModel().seekTo((int) fragment.lastProgress);
                    fragment.lastProgress = 0L;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onMediaChanged(int i, MediaDescriptionCompat parent) {
    }

    public void onPlayerStateChanged(int playbackState) {
        switch (this.type) {
            case 1:
                AudioPlayerSheet fragment = (AudioPlayerSheet) this.target;
                switch (playbackState) {
                    // States 1 and 2 both show the button as not playing, and the fade follows
                    // that state.
                    case 1:
                        FragmentAudioPlayerBinding binding3 = (FragmentAudioPlayerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.ivPlayControl.setSelected(false);
                        fragment.fadeOut(false);
                        return;
                    case 2:
                        FragmentAudioPlayerBinding binding6 = (FragmentAudioPlayerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        binding6.ivPlayControl.setSelected(false);
                        fragment.fadeOut(false);
                        return;
                    case 3:
                    // States 3, 9, 10 and 11 all count as playing.
                    case 9:
                    case 10:
                    case 11:
                        FragmentAudioPlayerBinding binding9 = (FragmentAudioPlayerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        binding9.ivPlayControl.setSelected(true);
                        fragment.fadeOut(true);
                        // The countdown task is posted only when timerIndex is below the last two
                        // options and timerMillis is positive. With five options, for example,
                        // only indices 0 to 2 qualify. It runs one second later on the sheet's
                        // progressHandler.
                        if (fragment.getViewModel().timerIndex < fragment.getViewModel().timerOptions.length - 2 && fragment.getViewModel().timerMillis > 0) {
                            final CountdownTask task = new CountdownTask(27, fragment);
                            fragment.progressHandler.postDelayed(task, 1000L);
                            return;
                        }
                        return;
                    case 7:
                        FragmentAudioPlayerBinding binding12 = (FragmentAudioPlayerBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding12);
                        binding12.ivPlayControl.setSelected(false);
                        fragment.fadeOut(false);
                        // Marks playback stopped and then shows a toast with a fixed message.
                        ToastUtils.showToastWithIcon(-1, "播放异常");
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }

    public void onPositionChanged(long pos, long duration) {
        switch (this.type) {
            case 1:
                AudioPlayerSheet fragment = (AudioPlayerSheet) this.target;
                Log.d("AudioPlayerFragment", "onPositionChanged, position: " + pos + ", duration: " + duration);
                final AudioPlayerSheet audioPlayerSheet = fragment;
                // While restored is set, position updates are ignored completely, so neither the
                // views nor the end-of-track logic run.
                if (audioPlayerSheet.restored) {
                    return;
                }
                FragmentAudioPlayerBinding binding = (FragmentAudioPlayerBinding) audioPlayerSheet.binding;
                Intrinsics.checkNotNull(binding);
                // The slider takes the played fraction; for example, 45000 of 180000 gives 0.25.
                binding.slider.setProgress(((float) pos) / ((float) duration));
                FragmentAudioPlayerBinding binding2 = (FragmentAudioPlayerBinding) audioPlayerSheet.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.tvProgress.setText(DateUtils.formatDuration(pos));
                audioPlayerSheet.getViewModel().position = pos;
                // Reaching or passing the duration counts as the end of the track.
                if (pos >= duration) {
                    // The last two timer options stop playback when the current track ends
                    if (audioPlayerSheet.getViewModel().timerIndex == audioPlayerSheet.getViewModel().timerOptions.length - 2 || audioPlayerSheet.getViewModel().timerIndex == audioPlayerSheet.getViewModel().timerOptions.length - 1) {
                        AudioPlayerViewModel viewModel = audioPlayerSheet.getViewModel();
                        final MediaBrowserConnection mediaBrowserConnection = viewModel.mediaConnection;
                        // Each transport call reads the controls again and is skipped when they
                        // are null. With no controller, none of the three calls happen, but the
                        // button is still reset.
                        MediaControllerCompat.TransportControls controls = mediaBrowserConnection.getTransportControls();
                        if (controls != null) {
                            controls.seekTo(0L);
                        }
                        MediaControllerCompat.TransportControls controls2 = mediaBrowserConnection.getTransportControls();
                        if (controls2 != null) {
                            controls2.pause();
                        }
                        MediaControllerCompat.TransportControls controls3 = mediaBrowserConnection.getTransportControls();
                        if (controls3 != null) {
                            controls3.stop();
                        }
                        FragmentAudioPlayerBinding binding5 = (FragmentAudioPlayerBinding) audioPlayerSheet.binding;
                        Intrinsics.checkNotNull(binding5);
                        binding5.ivPlayControl.setSelected(false);
                        audioPlayerSheet.fadeOut(false);
                    } else {
                        // Every other timer option moves on to the next queue item.
                        AudioPlayerViewModel viewModel2 = audioPlayerSheet.getViewModel();
                        final MediaBrowserConnection mediaBrowserConnection2 = viewModel2.mediaConnection;
                        Log.i("LgMediaBrowserConnection", "i: " + "skipToNext()");
                        MediaControllerCompat.TransportControls controls4 = mediaBrowserConnection2.getTransportControls();
                        if (controls4 != null) {
                            controls4.skipToNext();
                        }
                    }
                }
                // The label is refreshed on every position update while the second-to-last option
                // is chosen, not only at the end of the track.
                if (audioPlayerSheet.getViewModel().timerIndex == audioPlayerSheet.getViewModel().timerOptions.length - 2) {
                    FragmentAudioPlayerBinding binding6 = (FragmentAudioPlayerBinding) audioPlayerSheet.binding;
                    Intrinsics.checkNotNull(binding6);
                    TextView textView = binding6.tvTimingDesc;
                    // Remaining minutes of the current track, rounded up
                    final long j = duration - pos;
                    final long j2 = j / 1000;
                    final long j3 = j2 / 60;
                    final long j4 = j % 60000;
                    // Example: 120000 ms left gives exactly 2 minutes, so it shows 2. 115000 ms
                    // left gives 1 whole minute plus a remainder, so it also shows 2.
                    textView.setText(String.valueOf(j4 > 0 ? j3 + 1 : j3));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onSeekComplete(long j, long j2) {
    }

    public final void onRepeatModeChanged(int i) {
    }
}
