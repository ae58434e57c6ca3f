/*
 * Holds the views of the tag list screen: a list, a pull-to-refresh wrapper, and included bindings
 * for the empty state and the toolbar under a ConstraintLayout root. swipeRefresh is a second name
 * for srl.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_tag_list, built by TagListBindingFactory.
 */
public final class TagListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateBinding2 layoutEmpty;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  // The same view as srl, under the name some callers read.
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public TagListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateBinding2 layoutEmpty,
      @NonNull SelectionBarBinding layoutToolbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rv = rv;
    this.srl = srl;
    // swipeRefresh is set from the stored srl, so both names refer to one SwipeRefreshLayout; a
    // refreshing state set through either shows on the same view.
    this.swipeRefresh = this.srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
