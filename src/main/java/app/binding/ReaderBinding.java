/*
 * Holds the reader screen's views: back, archive, box, browser, info and more icons, a bottom area
 * (the flBottom frame and llBottom row) and a theme-tips section. It only stores references;
 * getRoot() returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_reader, built by ReaderFragment.
 */
public final class ReaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clThemeTips;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBrowser;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Six ImageView parameters sit next to each other (ivArchive through ivMore), so a swapped pair
   * compiles and silently binds the wrong icon; match arguments to names.
   */
  public ReaderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clThemeTips,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivArchive, @NonNull ImageView ivBack,
      @NonNull ImageView ivBox, @NonNull ImageView ivBrowser, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBottom) {
    this.root = root;
    this.clThemeTips = clThemeTips;
    this.flBottom = flBottom;
    this.ivArchive = ivArchive;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.ivBrowser = ivBrowser;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
