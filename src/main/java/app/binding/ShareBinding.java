/*
 * Holds the views of the share screen: a toolbar with a back button, a ViewPager2 for the pages,
 * and a bottom bar of four share actions. The constructor stores each view unchanged, then sets
 * topBar and bottomBar to the toolbar and bar already stored. getRoot returns the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout/fragment_share, built by ShareFragment.onCreateView.
 */
public final class ShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareDownload;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivSharePyq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * vp is a ViewPager2, which takes its pages from a RecyclerView.Adapter; this binding sets no
   * adapter.
   */
  @NonNull
  public final ViewPager2 vp;

  // The same view as clToolbar, under the name some callers read.
  @NonNull
  public final ConstraintLayout topBar;

  // The same view as llBottomBar, under the name some callers read.
  @NonNull
  public final LinearLayout bottomBar;

  public ShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivShareDownload, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivSharePyq, @NonNull ImageView ivShareWechat,
      @NonNull LinearLayout llBottomBar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivShareDownload = ivShareDownload;
    this.ivShareMore = ivShareMore;
    this.ivSharePyq = ivSharePyq;
    this.ivShareWechat = ivShareWechat;
    this.llBottomBar = llBottomBar;
    this.vp = vp;
    // topBar and bottomBar are assigned after the fields they alias, so they take the stored
    // views; each pair is one object.
    this.topBar = this.clToolbar;
    this.bottomBar = this.llBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
