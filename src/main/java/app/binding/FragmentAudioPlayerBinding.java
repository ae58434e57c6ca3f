/*
 * Holds the views of the audio player layout, with no inflate or bind method of its own. The
 * caller must find all seventeen views and pass them to the constructor. Three controls (ivAhead,
 * ivBack, ivPlayControl) are PressEffectImageView, six other images are plain ImageView, five
 * texts are TextView and slider is an AudioProgressBar. A RoundFrameLayout card sits alongside
 * them. All fields are public final references fixed at construction, and getRoot returns the
 * ConstraintLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.view.reader.audio.AudioProgressBar;
import com.norrenex.app.home.view.reader.audio.PressEffectImageView;

import net.csdn.roundview.RoundFrameLayout;

/**
 * Binding of layout/fragment_audio_player, built by AudioPlayerSheet.
 */
public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout cardContent;

  @NonNull
  public final PressEffectImageView ivAhead;

  @NonNull
  public final PressEffectImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final PressEffectImageView ivPlayControl;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTimbre;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final ImageView ivTimingBadge;

  /**
   * Typed as the app's own AudioProgressBar, so callers work with that class's API rather than a
   * platform SeekBar.
   */
  @NonNull
  public final AudioProgressBar slider;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimingDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type: six ImageView, five TextView and three PressEffectImageView.
   * Swapping two of the same type still compiles but binds the wrong view, so argument order must
   * follow the parameter list exactly. No null checks run.
   */
  public FragmentAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout cardContent, @NonNull PressEffectImageView ivAhead,
      @NonNull PressEffectImageView ivBack, @NonNull ImageView ivPic,
      @NonNull PressEffectImageView ivPlayControl, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTimbre, @NonNull ImageView ivTiming,
      @NonNull ImageView ivTimingBadge, @NonNull AudioProgressBar slider,
      @NonNull TextView tvProgress, @NonNull TextView tvRemain, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTimingDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivAhead = ivAhead;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPlayControl = ivPlayControl;
    this.ivSpeed = ivSpeed;
    this.ivStatus = ivStatus;
    this.ivTimbre = ivTimbre;
    this.ivTiming = ivTiming;
    this.ivTimingBadge = ivTimingBadge;
    this.slider = slider;
    this.tvProgress = tvProgress;
    this.tvRemain = tvRemain;
    this.tvSubTitle = tvSubTitle;
    this.tvTimingDesc = tvTimingDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
