package app.binding;

import android.view.View;

/**
 * Only the root is required. The indicator binding, indicator view and recycler view may be null,
 * so callers must check each one before use.
 */
public final class OverscrollIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.Nullable
  public final app.binding.ItemAction indicatorBinding;

  @androidx.annotation.Nullable
  public final com.norrenex.app.ui.park.OverScrollIndicatorView indicatorView;

  @androidx.annotation.Nullable
  public final com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView recyclerView;

  /**
   * Arguments are stored as given, and null values pass through unchanged.
   */
  public OverscrollIndicatorBinding(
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
