/*
 * Holds the views of the SiYuan sync dialog: a CoordinatorLayout root, a bind layout, a close
 * icon, a bottom mask view and one further plain View. All are kept in final fields, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_sync_to_siyuan, built by SyncToSiyuanDialogFragment. bindLayout,
 * closeIcon and bottomMask are looked up as clBind, ivClose and vBottomMask.
 */
public final class SyncToSiyuanBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout bindLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View bottomMask;

  @NonNull
  public final View view;

  /**
   * Each argument is stored unchanged in the field of the same name, with no lookups or checks, so
   * the caller must pass them in this order.
   */
  public SyncToSiyuanBinding(@NonNull CoordinatorLayout root, @NonNull ConstraintLayout bindLayout,
      @NonNull ImageView closeIcon, @NonNull View bottomMask, @NonNull View view) {
    this.root = root;
    this.bindLayout = bindLayout;
    this.closeIcon = closeIcon;
    this.bottomMask = bottomMask;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
