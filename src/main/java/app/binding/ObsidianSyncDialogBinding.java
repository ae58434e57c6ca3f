/*
 * Holds the views of a dialog under a CoordinatorLayout root: a clBind section, the link text
 * etLink, close and copy controls, a bottom mask view and a plain view. Only references are kept;
 * the class adds no behaviour beyond getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_sync_to_obsidian, built by ObsidianSyncDialogFragment.
 */
public final class ObsidianSyncDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBind;

  @NonNull
  public final TextView etLink;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivCopy and etLink are both declared TextView, so only TextView methods are reachable through
   * them without a cast.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View view;

  public ObsidianSyncDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBind, @NonNull TextView etLink, @NonNull ImageView ivClose,
      @NonNull TextView ivCopy, @NonNull View vBottomMask, @NonNull View view) {
    this.rootView = rootView;
    this.clBind = clBind;
    this.etLink = etLink;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.vBottomMask = vBottomMask;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
