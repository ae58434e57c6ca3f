/*
 * Holds the views of one subset row in a container list, under a FrameLayout root. The row has a
 * cover, drag and pin icons, three texts and an anchor view. The constructor stores the caller's
 * views as given, and getRoot returns the root.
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
 * Binding of layout/view_item_subset, built by ContainerItemHolder.
 */
public final class ContainerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAnchor;

  /**
   * Takes already-found views in the listed order and assigns each to its field. It performs no
   * lookup or validation, so any view's presence must be ensured by the caller.
   */
  public ContainerItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivCover, @NonNull ImageView ivDrag, @NonNull ImageView ivPin,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View vAnchor) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivDrag = ivDrag;
    this.ivPin = ivPin;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vAnchor = vAnchor;
  }

  /**
   * Returns the FrameLayout given as rootView, unchanged.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
