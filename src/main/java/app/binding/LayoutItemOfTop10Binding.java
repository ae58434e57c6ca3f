/*
 * Holds one card item's views under a MaterialCardView root, all final and set once by the
 * constructor. There is a ConstraintLayout, two image slots each made of a CardView and an
 * ImageView, and name, title and description texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/layout_item_of_top_10, built by Top10ItemBinder.
 */
public final class LayoutItemOfTop10Binding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * cvAvatar and cvCover are two CardView fields, each paired with an ImageView, so an image set
   * on ivAvatar leaves ivCover unchanged, and the reverse.
   */
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine arguments with repeated types: swapping cvAvatar with cvCover, or ivAvatar with ivCover,
   * compiles and swaps the two image slots.
   */
  public LayoutItemOfTop10Binding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvAvatar, @NonNull CardView cvCover,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvAvatar = cvAvatar;
    this.cvCover = cvCover;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
