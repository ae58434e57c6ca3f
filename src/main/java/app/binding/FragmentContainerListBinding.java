/*
 * Holds the views of the container list layout: a ConstraintLayout root, an empty-state include, a
 * toolbar include, a RecyclerView and a SwipeRefreshLayout. inflate delegates to
 * ContainerListBindingInflater and casts the result. The constructor derives two alias fields from
 * its own arguments, so callers can reach the list and the swipe layout under two names each.
 * Every field is public final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.container.ui.ContainerListBindingInflater;

/**
 * Binding of layout/fragment_container_list, built by ContainerListBindingInflater.
 */
public final class FragmentContainerListBinding implements ViewBinding {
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
  public final SwipeRefreshLayout refreshLayout;

  // The same view as rv, under the name the container edit dialog reads.
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes five views and fills seven fields. refreshLayout and recyclerView are copied from srl
   * and rv, so each alias always matches its source field. Nothing checks for null.
   */
  public FragmentContainerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateBinding2 layoutEmpty, @NonNull SelectionBarBinding layoutToolbar,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rv = rv;
    this.srl = srl;
    this.refreshLayout = srl;
    this.recyclerView = rv;
  }

  /**
   * Inflates fragment_container_list through its binder, ContainerListBindingInflater.
   */
  @NonNull
  public static FragmentContainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does the lookups and calls the constructor. Here its result is only cast, which
    // throws ClassCastException if it is any other binding type.
    return (FragmentContainerListBinding) ContainerListBindingInflater.INSTANCE.invoke(inflater, parent,
        attachToParent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
