/*
 * Holds the copy area, link text and an extra view of a favorite-via-PC dialog under a
 * CoordinatorLayout. The constructor stores them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_favorite_via_pc, built by FavoritePcDialog.
 */
public final class FavoritePcBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final View view;

  /**
   * Takes the four views in order and stores them unchanged; it does no lookup.
   */
  public FavoritePcBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clCopy,
      @NonNull TextView tvLink, @NonNull View view) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.tvLink = tvLink;
    this.view = view;
  }

  /**
   * Returns the CoordinatorLayout passed as rootView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
