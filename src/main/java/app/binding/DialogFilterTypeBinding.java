/*
 * Stores the close icon, option group and done text of a filter type dialog, with a
 * CoordinatorLayout root. The constructor only assigns, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/dialog_fragment_filter_type, built by FilterTypeDialog.
 */
public final class DialogFilterTypeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvDone;

  /**
   * Assigns the four views as given; the options shown inside llGroup are not known to this class.
   */
  public DialogFilterTypeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGroup, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGroup = llGroup;
    this.tvDone = tvDone;
  }

  /**
   * Returns the CoordinatorLayout passed as rootView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
