/*
 * Pairs a CoordinatorLayout root with the horizontal overscroll RecyclerView inside it. The
 * constructor stores both references as passed, and getRoot returns the CoordinatorLayout rather
 * than the list.
 */
package app.binding;

import android.view.View;

public final class CoordinatorRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView recyclerView;

  public CoordinatorRecyclerBinding(
          @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
          @androidx.annotation.NonNull com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
