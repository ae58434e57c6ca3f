/*
 * Groups the views of the subset screen as three nested bindings under a ConstraintLayout root,
 * stored as passed in. Callers reach the list, the empty state and the toolbar through those
 * bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_subset, built by SubsetBindingInflater. listLayout, emptyLayout and
 * toolbar are the included flContent, layoutEmpty and layoutToolbar.
 */
public final class SubsetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of these three fields is itself a binding, so its views are read through that binding's
   * fields, not from here.
   */
  @NonNull
  public final FilterChipBinding listLayout;

  @NonNull
  public final EmptyStateBinding2 emptyLayout;

  @NonNull
  public final SelectionBarBinding toolbar;

  public SubsetBinding(@NonNull ConstraintLayout rootView, @NonNull FilterChipBinding listLayout,
      @NonNull EmptyStateBinding2 emptyLayout, @NonNull SelectionBarBinding toolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
