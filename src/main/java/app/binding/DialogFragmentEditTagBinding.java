/*
 * Holds the input field, action text and title of an edit tag dialog under a CoordinatorLayout.
 * Its fields are named by role rather than by layout ID. The constructor stores the given views,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_edit_tag, built by EditTagDialog. inputView, actionView and
 * titleView are looked up as etTag, tvDone and tvTitle.
 */
public final class DialogFragmentEditTagBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameters follow the role names, so the builder must pass the view found under each
   * layout ID to the parameter of the matching role.
   */
  public DialogFragmentEditTagBinding(@NonNull CoordinatorLayout root, @NonNull EditText inputView,
      @NonNull TextView actionView, @NonNull TextView titleView) {
    this.root = root;
    this.inputView = inputView;
    this.actionView = actionView;
    this.titleView = titleView;
  }

  /**
   * Returns the CoordinatorLayout stored as root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
