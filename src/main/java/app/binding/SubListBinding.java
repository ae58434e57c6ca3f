/*
 * Holds the views of a sub-list screen: a list, a pull-to-refresh wrapper, and two included
 * layouts for the empty state and the selection toolbar. All are stored as passed in. recyclerView
 * is a second name for the list, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_sub_list, built by sublist.SubListLayouts.LIST. refreshLayout is looked
 * up as srl.
 */
public final class SubListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * layoutEmpty and layoutToolbar are bindings of included layouts, not views; their own fields
   * give the views inside.
   */
  @NonNull
  public final EmptyStateBinding2 layoutEmpty;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  // The same view as rv, under the name some callers read.
  @NonNull
  public final RecyclerView recyclerView;

  public SubListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateBinding2 layoutEmpty,
      @NonNull SelectionBarBinding layoutToolbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rv = rv;
    this.refreshLayout = refreshLayout;
    // recyclerView takes the parameter rv, not the field, but both hold the same object, so either
    // name gives one list.
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
