/*
 * Holds the review screen's views: a CardStackView of cards, content, empty and review-done
 * sections, top icons (back, export, menu, top right), random-next and write-note rows and a
 * description. inflate() hands building to ReviewBindingInflater.INFLATER and casts its result;
 * the constructor stores the views and makes rootView the same object as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import app.review2.ReviewBindingInflater;

/**
 * Binding of layout/fragment_review, built by ReviewBindingInflater.
 */
public final class ReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clReviewDone;

  @NonNull
  public final CardStackView csv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llRandomNext;

  @NonNull
  public final LinearLayout llWriteNode;

  @NonNull
  public final TextView tvReviewDesc;

  // The same view as root, under the name some callers read.
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Twelve views are stored in order; four ConstraintLayout and four ImageView parameters sit in
   * runs, so swapped arguments compile without error.
   */
  public ReviewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clReviewDone,
      @NonNull CardStackView csv, @NonNull ImageView ivBack, @NonNull ImageView ivExport,
      @NonNull ImageView ivMenu, @NonNull ImageView ivTopRight, @NonNull LinearLayout llRandomNext,
      @NonNull LinearLayout llWriteNode, @NonNull TextView tvReviewDesc) {
    this.root = root;
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.clReviewDone = clReviewDone;
    this.csv = csv;
    this.ivBack = ivBack;
    this.ivExport = ivExport;
    this.ivMenu = ivMenu;
    this.ivTopRight = ivTopRight;
    this.llRandomNext = llRandomNext;
    this.llWriteNode = llWriteNode;
    this.tvReviewDesc = tvReviewDesc;
    // Assigned after root, so the alias reads the stored root; either field and getRoot() return
    // the same ConstraintLayout.
    this.rootView = this.root;
  }

  /**
   * Inflates layout/fragment_review through ReviewBindingInflater; attachToParent adds the root to parent.
   */
  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The cast turns invoke's result into a ReviewBinding, and any other type would throw
    // ClassCastException here. parent and attachToParent are passed on unchecked.
    return (ReviewBinding) ReviewBindingInflater.INFLATER.invoke(inflater, parent, attachToParent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
