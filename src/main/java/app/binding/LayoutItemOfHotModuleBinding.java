/*
 * Keeps one list item's views: the root ConstraintLayout, an avatar ImageView with its CardView,
 * and title and description texts, each in a final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/layout_item_of_hot_module, built by HotModuleItemBinder. The root has the id
 * clContainer, so it is held twice.
 */
public final class LayoutItemOfHotModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and clContainer come in as separate arguments, so both fields name one view only when
   * the caller passes the root for each.
   */
  public LayoutItemOfHotModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
