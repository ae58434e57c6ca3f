package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

/**
 * Binding of layout/fragment_today_curation_module, built by CylaLinInflater. Pairs an
 * OverScrollIndicatorView with its horizontal recycler under an included CartTitleBinding. The constructor only stores references; nothing here ties the indicator to the
 * recycler.
 */
public final class OverscrollIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding included;

  @NonNull
  public final OverScrollIndicatorView indicator;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public OverscrollIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull CartTitleBinding included, @NonNull OverScrollIndicatorView indicator,
      @NonNull OverScrollHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.included = included;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
