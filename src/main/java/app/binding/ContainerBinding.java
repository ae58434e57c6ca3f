/*
 * Keeps the views of one row in a move-to-container list, with a FrameLayout at the top. All views
 * are supplied by whoever builds the row and are stored unchanged, and getRoot returns that
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/view_item_move_to_container, built by app.ui.container.ContainerViewHolder.
 * cvCover must be present but is not kept.
 */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView fold;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Stores each argument in its field as given and looks nothing up itself. A view that the layout
   * needs but this class does not keep has no parameter here.
   */
  public ContainerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView cover, @NonNull ImageView fold, @NonNull TextView count,
      @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.cover = cover;
    this.fold = fold;
    this.count = count;
    this.title = title;
    this.divider = divider;
  }

  /**
   * Returns the FrameLayout passed in as rootView, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
