package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

/**
 * Binding of layout/fragment_pathfinder_module, built by PathfinderModuleInflater: a LinearLayout
 * root, the included CartTitleBinding header, the indicator and the horizontal recycler. The
 * constructor stores the arguments as given.
 */
public final class OverscrollListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding indicatorBinding;

  @NonNull
  public final OverScrollIndicatorView indicatorView;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public OverscrollListBinding(@NonNull LinearLayout rootView,
      @NonNull CartTitleBinding indicatorBinding, @NonNull OverScrollIndicatorView indicatorView,
      @NonNull OverScrollHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorBinding = indicatorBinding;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
