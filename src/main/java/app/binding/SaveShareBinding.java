package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/dialog_save_share, built by TaskDispatcher for the share ActionSheet.
 * groupNote, groupSummary and groupTag must be present but are not kept.
 */
public final class SaveShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNote;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageButton btnTag;

  @NonNull
  public final Group groupTool;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  // The same view as ivStatus, under the name some callers read.
  @NonNull
  public final LottieAnimationView animationView;

  // The same view as tvStatus, under the name some callers read.
  @NonNull
  public final TextView titleView;

  // The same view as tvDesc, under the name some callers read.
  @NonNull
  public final TextView tipsView;

  public SaveShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNote,
      @NonNull ImageButton btnRecord, @NonNull ImageButton btnTag, @NonNull Group groupTool,
      @NonNull LottieAnimationView ivStatus, @NonNull Space space, @NonNull TextView tvDesc,
      @NonNull TextView tvNote, @NonNull TextView tvRecord, @NonNull TextView tvStatus,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnNote = btnNote;
    this.btnRecord = btnRecord;
    this.btnTag = btnTag;
    this.groupTool = groupTool;
    this.ivStatus = ivStatus;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvRecord = tvRecord;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.animationView = this.ivStatus;
    this.titleView = this.tvStatus;
    this.tipsView = this.tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
