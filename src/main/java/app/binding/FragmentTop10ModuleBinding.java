/*
 * Holds the views of the top-10 module: a LinearLayout root, a CartTitleBinding include, an
 * OverScrollIndicatorView and an OverScrollHorizontalRecyclerView. The constructor stores the four
 * references as given. getRoot returns rootView. It keeps both overscroll views under their own
 * names, with no alias fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;
import com.norrenex.app.ui.park.OverScrollIndicatorView;

/**
 * Binding of layout/fragment_top_10_module, built by Top10ModuleInflater.
 */
public final class FragmentTop10ModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding layoutCartTitle;

  @NonNull
  public final OverScrollIndicatorView osivTrigger;

  @NonNull
  public final OverScrollHorizontalRecyclerView rvContent;

  /**
   * Each parameter has its own type apart from root and include, so a misordered call fails to
   * compile. No null checks run.
   */
  public FragmentTop10ModuleBinding(@NonNull LinearLayout rootView,
      @NonNull CartTitleBinding layoutCartTitle, @NonNull OverScrollIndicatorView osivTrigger,
      @NonNull OverScrollHorizontalRecyclerView rvContent) {
    this.rootView = rootView;
    this.layoutCartTitle = layoutCartTitle;
    this.osivTrigger = osivTrigger;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
