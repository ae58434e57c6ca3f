package app.binding;

import android.view.View;

/**
 * Has the same shape as OverscrollIndicatorBinding: a required LinearLayout root and three
 * nullable children. Callers must null-check the children.
 */
public final class OverscrollListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.Nullable
  public final app.binding.ItemAction indicatorBinding;

  @androidx.annotation.Nullable
  public final com.norrenex.app.ui.park.OverScrollIndicatorView indicatorView;

  @androidx.annotation.Nullable
  public final com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView recyclerView;

  /**
   * Stores the arguments as given, including null values.
   */
  public OverscrollListBinding(
          @androidx.annotation.NonNull android.widget.LinearLayout rootView,
          @androidx.annotation.Nullable app.binding.ItemAction indicatorBinding,
          @androidx.annotation.Nullable com.norrenex.app.ui.park.OverScrollIndicatorView indicatorView,
          @androidx.annotation.Nullable com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorBinding = indicatorBinding;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }
}
