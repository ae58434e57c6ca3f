package app.tasks;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.actions.AudioPlayerViewModel;
import app.audio.AudioPlayerSheet;
import app.binding.FragmentVerifyCodeInputBinding;
import app.verifycode.VerifyCodeFragment;

/**
 * One-second ticks of the countdowns. kind 26 is the resend countdown of VerifyCodeFragment, kind
 * 27 the sleep timer of AudioPlayerSheet. Each tick posts the next one itself while time remains;
 * clearing the owner's handler stops it.
 */
public final class CountdownTask implements Runnable {
    public final int kind;
    public final Object target;

    public CountdownTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 26) {
            VerifyCodeFragment fragment = (VerifyCodeFragment) this.target;
            FragmentVerifyCodeInputBinding binding = (FragmentVerifyCodeInputBinding) fragment.binding;
            if (binding == null) {
                return;
            }
            fragment.countdown--;
            if (fragment.countdown > 0) {
                binding.tvCountdown.setText(String.valueOf(fragment.countdown));
                fragment.getHandler().postDelayed(this, 1000L);
                return;
            }
            // Time is up: the countdown goes away and a new code can be asked for.
            binding.llCountDown.setVisibility(View.GONE);
            binding.tvReSend.setVisibility(View.VISIBLE);
            return;
        }
        AudioPlayerSheet sheet = (AudioPlayerSheet) this.target;
        AudioPlayerViewModel viewModel = sheet.getViewModel();
        viewModel.timerMillis = Math.max(0L, viewModel.timerMillis - 1000L);
        if (viewModel.timerMillis > 0) {
            sheet.updateTimerDisplay();
            sheet.progressHandler.postDelayed(this, 1000L);
            return;
        }
        // The timer ran out: it switches to its last option (off) and playback is paused.
        viewModel.timerIndex = viewModel.timerOptions.length - 1;
        sheet.updateTimerDisplay();
        FragmentActivity activity = sheet.getActivity();
        MediaControllerCompat controller = activity != null ? MediaControllerCompat.getMediaController(activity) : null;
        if (controller != null) {
            controller.getTransportControls().pause();
        }
    }
}
