/*
 * Holds ready references to the views of a collection edit layout, so callers use fields instead
 * of looking views up again. The constructor only stores the views it is given, and getRoot hands
 * back the top CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_collection_edit, built by CollectionEditDialog.createBinding.
 */
public final class CollectionEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  public CollectionEditBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cvCover,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCover, @NonNull ImageView ivDice, @NonNull TextView tvDone,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivCamera = ivCamera;
    this.ivCover = ivCover;
    this.ivDice = ivDice;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same CoordinatorLayout given to the constructor; the narrower return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
