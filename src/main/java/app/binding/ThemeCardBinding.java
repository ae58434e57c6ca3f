/*
 * Holds the views of one reader-theme card: a card with a picture, a name, a checked mark, an
 * overlay and a download progress view, under a ConstraintLayout root. All are stored as passed
 * in, and root is a second name for the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.view.reader.theme.ResDownloadProgressView;

/**
 * Binding of layout/item_read_theme_card, built by MultiTypeAdapter.
 */
public final class ThemeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivPic;

  /**
   * overlayView is a plain View, so callers can only use View methods on it, such as visibility or
   * alpha, unless they cast.
   */
  @NonNull
  public final View overlayView;

  /**
   * progressView is a ResDownloadProgressView; this binding only holds it and calls nothing on it.
   */
  @NonNull
  public final ResDownloadProgressView progressView;

  @NonNull
  public final TextView tvName;

  // The same view as rootView, under the name some callers read.
  @NonNull
  public final ConstraintLayout root;

  public ThemeCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivPic, @NonNull View overlayView,
      @NonNull ResDownloadProgressView progressView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChecked = ivChecked;
    this.ivPic = ivPic;
    this.overlayView = overlayView;
    this.progressView = progressView;
    this.tvName = tvName;
    // root takes the rootView parameter, so getRoot and both fields give one ConstraintLayout.
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
