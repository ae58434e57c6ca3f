/*
 * Holds the views of the dialog that links and syncs to the flomo service. It has a link input, a
 * bind button, a close icon and a go-to-flomo entry inside a CoordinatorLayout root. The
 * constructor stores each view, then gives the bind button two more names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_sync_to_flomo, built by SyncToFlomoDialog.
 */
public final class SyncDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout clBind;

  /**
   * etLink is an EditText; its current text is read from the view when needed, and nothing here
   * copies it.
   */
  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGoToFlomo;

  @NonNull
  public final TextView tvGoToFlomo;

  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View view;

  // The same view as clBind, under the name some callers read.
  @NonNull
  public final ConstraintLayout syncButton;

  // The same view as clBind, under the name some callers read.
  @NonNull
  public final ConstraintLayout confirmButton;

  public SyncDialogBinding(@NonNull CoordinatorLayout root, @NonNull ConstraintLayout clBind,
      @NonNull EditText etLink, @NonNull ImageView ivClose, @NonNull LinearLayout llGoToFlomo,
      @NonNull TextView tvGoToFlomo, @NonNull View vBottomMask, @NonNull View view) {
    this.root = root;
    this.clBind = clBind;
    this.etLink = etLink;
    this.ivClose = ivClose;
    this.llGoToFlomo = llGoToFlomo;
    this.tvGoToFlomo = tvGoToFlomo;
    this.vBottomMask = vBottomMask;
    this.view = view;
    // syncButton and confirmButton both take clBind, so all three names refer to one
    // ConstraintLayout. A click listener set through one replaces any listener set through
    // another.
    this.syncButton = clBind;
    this.confirmButton = clBind;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
