/*
 * Gives a developer screen direct access to its seven buttons, back icon, toolbar and scrolling
 * container under a ConstraintLayout root. The constructor stores the views it is given, then sets
 * two alias fields to the toolbar and the scroll container, so either name reaches the same
 * object. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_dev, built by DevActivity. ivRight and tvTitle must be present but are
 * not kept.
 */
public final class DevActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnCopyPushToken;

  @NonNull
  public final Button btnCopyUserInfo;

  @NonNull
  public final Button btnCopyUserToken;

  @NonNull
  public final Button btnEnv;

  @NonNull
  public final Button btnLoadingDelay;

  @NonNull
  public final Button btnLoadingTime;

  @NonNull
  public final Button btnOpenPluto;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView svContainer;

  // The same view as clToolbar, under the name some callers read.
  @NonNull
  public final ConstraintLayout topBar;

  // The same view as svContainer, under the name some callers read.
  @NonNull
  public final ScrollView content;

  /**
   * Views that the layout has but this class does not keep get no parameter. Every kept view must
   * be passed in the listed order; because several are Buttons, swapping two would still compile
   * but bind the wrong button.
   */
  public DevActivityBinding(@NonNull ConstraintLayout root, @NonNull Button btnCopyPushToken,
      @NonNull Button btnCopyUserInfo, @NonNull Button btnCopyUserToken, @NonNull Button btnEnv,
      @NonNull Button btnLoadingDelay, @NonNull Button btnLoadingTime, @NonNull Button btnOpenPluto,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull ScrollView svContainer) {
    this.root = root;
    this.btnCopyPushToken = btnCopyPushToken;
    this.btnCopyUserInfo = btnCopyUserInfo;
    this.btnCopyUserToken = btnCopyUserToken;
    this.btnEnv = btnEnv;
    this.btnLoadingDelay = btnLoadingDelay;
    this.btnLoadingTime = btnLoadingTime;
    this.btnOpenPluto = btnOpenPluto;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.svContainer = svContainer;
    // The aliases are taken from the parameters rather than the fields, so they hold the same
    // objects as clToolbar and svContainer whatever the order of these assignments.
    this.topBar = clToolbar;
    this.content = svContainer;
  }

  /**
   * Returns the ConstraintLayout given as root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
