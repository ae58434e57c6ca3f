/*
 * Holds the views of one space row: a container with an icon, a title and a drag handle, under a
 * ConstraintLayout root. All are stored as passed in, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/view_item_space, built by SpaceItemBinder.
 */
public final class ViewItemSpaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView iv;

  /**
   * ivDrag is a separate ImageView from iv; this binding holds it but attaches no drag behaviour
   * to it.
   */
  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvTitle;

  public ViewItemSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView iv, @NonNull ImageView ivDrag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.iv = iv;
    this.ivDrag = ivDrag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
