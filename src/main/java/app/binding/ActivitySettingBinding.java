/*
 * Holds the views of the settings screen: the account, logout and notification rows, three
 * dividers, a close icon, a community arrow and the texts for community, convention, inventory,
 * night mode and the version code. Nothing here reads or changes them. The constructor stores the
 * views, and getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_setting, built by SettingsFragment.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of these rows is held as its ConstraintLayout, so the whole row is one view to click or
   * hide.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clNotification;

  /**
   * The dividers are plain Views, with no type beyond View.
   */
  @NonNull
  public final View dividerCommunity;

  @NonNull
  public final View dividerInventory;

  @NonNull
  public final View dividerNightMode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommunityArrow;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvConvention;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Arguments follow the field order. Many share a type, such as the four ConstraintLayouts, the
   * three dividers and the five TextViews, so a swapped pair compiles and quietly binds the wrong
   * view.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clLogout,
      @NonNull ConstraintLayout clNotification, @NonNull View dividerCommunity,
      @NonNull View dividerInventory, @NonNull View dividerNightMode, @NonNull ImageView ivClose,
      @NonNull ImageView ivCommunityArrow, @NonNull TextView tvCommunity,
      @NonNull TextView tvConvention, @NonNull TextView tvInventory, @NonNull TextView tvNightMode,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clLogout = clLogout;
    this.clNotification = clNotification;
    this.dividerCommunity = dividerCommunity;
    this.dividerInventory = dividerInventory;
    this.dividerNightMode = dividerNightMode;
    this.ivClose = ivClose;
    this.ivCommunityArrow = ivCommunityArrow;
    this.tvCommunity = tvCommunity;
    this.tvConvention = tvConvention;
    this.tvInventory = tvInventory;
    this.tvNightMode = tvNightMode;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }
}
