package v4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.audio.AudioPlayerSheet;
import app.binding.FragmentAudioPlayerBinding;

/**
 * Ends the audio sheet's status fade: once ivStatus has faded out it shows the new state (selected
 * while playing) and fades back in over the same 150 ms. A sheet whose view is gone is left alone.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final AudioPlayerSheet sheet;
    public final boolean isPlaying;

    public AnimatorListener(AudioPlayerSheet sheet, boolean isPlaying) {
        this.sheet = sheet;
        this.isPlaying = isPlaying;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewBinding viewBinding = this.sheet.binding;
        if (viewBinding == null) {
            return;
        }
        ImageView status = ((FragmentAudioPlayerBinding) viewBinding).ivStatus;
        status.setSelected(this.isPlaying);
        status.animate().alpha(1.0f).setDuration(150L).start();
    }
}
