/*
 * Holds the views of one card item under a MaterialCardView root, each in a final field set once
 * by the constructor. They are a ConstraintLayout, a cover CardView, two ImageViews, three
 * TextViews and a plain View.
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
 * Binding of layout/layout_item_of_glance, built by GlanceItemBinder. ivDivider must be present but
 * is not kept.
 */
public final class LayoutItemOfGlanceBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cover;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ref;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * A plain View, distinct from the ImageView ref, so showing or hiding one leaves the other
   * unchanged.
   */
  @NonNull
  public final View vRef;

  /**
   * image and ref are both ImageView, and content, desc and title are all TextView, so swapping
   * same-typed arguments compiles and binds the wrong view.
   */
  public LayoutItemOfGlanceBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cover, @NonNull ImageView image,
      @NonNull ImageView ref, @NonNull TextView content, @NonNull TextView desc,
      @NonNull TextView title, @NonNull View vRef) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.image = image;
    this.ref = ref;
    this.content = content;
    this.desc = desc;
    this.title = title;
    this.vRef = vRef;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
