/*
 * Holds a LinearLayout root with the binding of an included title layout, an
 * OverScrollIndicatorView and an OverScrollHorizontalRecyclerView; getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

public final class OverScrollIndicatorListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding included;

  @NonNull
  public final OverScrollIndicatorView indicator;

  @NonNull
  public final OverScrollHorizontalRecyclerView recyclerView;

  public OverScrollIndicatorListBinding(@NonNull LinearLayout rootView,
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
