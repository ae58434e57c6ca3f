/*
 * Holds the views of one book entry in a book module: a cover image framed by a CardView, a title
 * and an author text, under a ConstraintLayout. The constructor only stores them, and getRoot
 * returns the root.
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
 * Binding of layout/layout_item_of_book_module, built by BookModuleItemBinder. The root has the id
 * clContainer, so it is held twice.
 */
public final class BookModuleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Both the card and the image inside it are kept, so the frame and the picture can be handled
   * separately.
   */
  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvAuthor and tvTitle share a type, so their order must match the fields; a swap compiles.
   */
  public BookModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvCover, @NonNull ImageView ivCover,
      @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView, not clContainer, though both are given the same view.
    return rootView;
  }
}
