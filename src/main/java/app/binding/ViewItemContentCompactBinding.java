/*
 * Holds the views of a compact content card inside a FrameLayout root. It has a cover image in its
 * own CardView, a title, a description, a date, a point text, a tag and a read icon. The
 * constructor stores each view unchanged, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/view_item_content_compact, built by NoteContentAdapter for SuperCardHolder.
 * llContainer must be present but is not kept.
 */
public final class ViewItemContentCompactBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * cardLayout is the ConstraintLayout inside the FrameLayout root; getRoot returns the root, not
   * this card.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView title;

  /**
   * Eleven views are taken in this order. Several share the TextView or ImageView type, so
   * arguments in the wrong order still compile but land in the wrong field.
   */
  public ViewItemContentCompactBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull CardView coverCard, @NonNull View divider,
      @NonNull ImageView cover, @NonNull ImageView readIcon, @NonNull TextView description,
      @NonNull TextView tvDate, @NonNull TextView tvPoint, @NonNull TextView tagView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.coverCard = coverCard;
    this.divider = divider;
    this.cover = cover;
    this.readIcon = readIcon;
    this.description = description;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
    this.tagView = tagView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
