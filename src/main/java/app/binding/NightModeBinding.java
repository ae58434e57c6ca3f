/*
 * Holds references to the night-mode settings screen's views: a back icon, a card, a title and
 * three option rows (follow system, night, normal), each a LinearLayout paired with its own
 * ImageView. Callers take the root from getRoot() to attach it and reach the rest through the
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/fragment_settings_night_mode, built by NightModeBindingFactory.
 */
public final class NightModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollowSystem;

  @NonNull
  public final ImageView ivNightMode;

  @NonNull
  public final ImageView ivNormalMode;

  /**
   * Each option has two fields, the ll* row and the matching iv* icon; keep the pairs aligned when
   * adding or removing an option.
   */
  @NonNull
  public final LinearLayout llFollowSystem;

  @NonNull
  public final LinearLayout llNightMode;

  @NonNull
  public final LinearLayout llNormalMode;

  @NonNull
  public final MaterialCardView mcvNightMode;

  @NonNull
  public final TextView tvNightModeTitle;

  /**
   * Assigns the ten references in parameter order; no view is looked up or checked here, so
   * whatever the caller passes is kept as given.
   */
  public NightModeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivFollowSystem, @NonNull ImageView ivNightMode,
      @NonNull ImageView ivNormalMode, @NonNull LinearLayout llFollowSystem,
      @NonNull LinearLayout llNightMode, @NonNull LinearLayout llNormalMode,
      @NonNull MaterialCardView mcvNightMode, @NonNull TextView tvNightModeTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivFollowSystem = ivFollowSystem;
    this.ivNightMode = ivNightMode;
    this.ivNormalMode = ivNormalMode;
    this.llFollowSystem = llFollowSystem;
    this.llNightMode = llNightMode;
    this.llNormalMode = llNormalMode;
    this.mcvNightMode = mcvNightMode;
    this.tvNightModeTitle = tvNightModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
