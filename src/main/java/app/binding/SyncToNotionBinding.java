/*
 * Holds the views of the Notion sync dialog: a CoordinatorLayout root, a go button, a close icon
 * and one plain View. The constructor stores each as given and adds root as a second name for the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_sync_to_notion, built by SyncToNotionDialog.
 */
public final class SyncToNotionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View view;

  // The same view as rootView, under the name some callers read.
  @NonNull
  public final CoordinatorLayout root;

  public SyncToNotionBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clGo,
      @NonNull ImageView ivClose, @NonNull View view) {
    this.rootView = rootView;
    this.clGo = clGo;
    this.ivClose = ivClose;
    this.view = view;
    // root and rootView are one object, and getRoot returns rootView, so all three give the same
    // CoordinatorLayout.
    this.root = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
