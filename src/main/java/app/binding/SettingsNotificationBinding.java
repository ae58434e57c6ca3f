/*
 * Keeps typed references to the views of the notification settings screen, so callers reach them
 * without id lookups. The constructor stores each view it receives in a final field. It then
 * points three more fields at views already stored, so each alias and its source are one object,
 * and a change made through either shows in both. getRoot hands back the ConstraintLayout root for
 * the host to attach.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import top.defaults.view.PickerView;

/**
 * Binding of layout/fragment_settings_notification, built by SettingsNotificationFragment.
 */
public final class SettingsNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clPicker;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * flPickerBg is the same object that timePickerPanel holds, so showing or hiding either name
   * acts on one FrameLayout.
   */
  @NonNull
  public final FrameLayout flPickerBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivRight;

  /**
   * pv1 is the PickerView that timePicker also refers to; pv2 has no alias.
   */
  @NonNull
  public final PickerView pv1;

  @NonNull
  public final PickerView pv2;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvNotiDesc;

  @NonNull
  public final TextView tvNotiTitle;

  @NonNull
  public final TextView tvPickTimeDone;

  @NonNull
  public final TextView tvReviewDesc;

  // The same view as ivReview, under the name some callers read.
  @NonNull
  public final ImageView reviewPushSwitch;

  // The same view as flPickerBg, under the name some callers read.
  @NonNull
  public final FrameLayout timePickerPanel;

  // The same view as pv1, under the name some callers read.
  @NonNull
  public final PickerView timePicker;

  /**
   * Takes every view already resolved, and nothing here checks or looks anything up. The caller
   * must pass the views in this order: several parameters share a type, so a swapped pair compiles
   * but lands in the wrong field.
   */
  public SettingsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollect, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clPicker, @NonNull ConstraintLayout clReview,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flPickerBg,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivReview,
      @NonNull ImageView ivRight, @NonNull PickerView pv1, @NonNull PickerView pv2,
      @NonNull ScrollView svContent, @NonNull TextView tvNotiDesc, @NonNull TextView tvNotiTitle,
      @NonNull TextView tvPickTimeDone, @NonNull TextView tvReviewDesc) {
    this.rootView = rootView;
    this.clCollect = clCollect;
    this.clNotification = clNotification;
    this.clPicker = clPicker;
    this.clReview = clReview;
    this.clToolbar = clToolbar;
    this.flPickerBg = flPickerBg;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivReview = ivReview;
    this.ivRight = ivRight;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.svContent = svContent;
    this.tvNotiDesc = tvNotiDesc;
    this.tvNotiTitle = tvNotiTitle;
    this.tvPickTimeDone = tvPickTimeDone;
    this.tvReviewDesc = tvReviewDesc;
    // The aliases are assigned last, after the fields they copy, so each one takes a view that is
    // already stored.
    this.reviewPushSwitch = this.ivReview;
    this.timePickerPanel = this.flPickerBg;
    this.timePicker = this.pv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
