/*
 * Holds one review card's views: a MaterialCardView with a NestedScrollView and content container,
 * title, quote and footer text, a ReviewGridLayout, four images iv0 to iv3 in llImage with a
 * left-count badge, and top and bottom mask images. The constructor stores them and aliases
 * rootView to root; getRoot() returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ui.review.ReviewGridLayout;

/**
 * Binding of layout/view_item_review_card, built by FeedAdapter.
 */
public final class ReviewCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final CardView cvLeftCount;

  /**
   * The images are indexed from 0 (iv0 to iv3), unlike NoteCardBinding's image1 to image4; mind
   * the offset when mapping a list index to a field.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * ivLeftCount is declared a TextView, so its count is set with TextView methods; by name it
   * pairs with the cvLeftCount card.
   */
  @NonNull
  public final TextView ivLeftCount;

  @NonNull
  public final ImageView ivMaskBottom;

  @NonNull
  public final ImageView ivMaskTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ReviewGridLayout rgl;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvTitle;

  // The same view as root, under the name some callers read.
  @NonNull
  public final ConstraintLayout rootView;

  public ReviewCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cv,
      @NonNull CardView cvLeftCount, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView ivLeftCount,
      @NonNull ImageView ivMaskBottom, @NonNull ImageView ivMaskTop,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llImage,
      @NonNull NestedScrollView nsv, @NonNull ReviewGridLayout rgl, @NonNull TextView tvFooter,
      @NonNull TextView tvQuote, @NonNull TextView tvTitle) {
    this.root = root;
    this.cv = cv;
    this.cvLeftCount = cvLeftCount;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivLeftCount = ivLeftCount;
    this.ivMaskBottom = ivMaskBottom;
    this.ivMaskTop = ivMaskTop;
    this.llContainer = llContainer;
    this.llImage = llImage;
    this.nsv = nsv;
    this.rgl = rgl;
    this.tvFooter = tvFooter;
    this.tvQuote = tvQuote;
    this.tvTitle = tvTitle;
    // Set from the parameter, so rootView and root are one object, and since both are final
    // neither can later point elsewhere.
    this.rootView = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
